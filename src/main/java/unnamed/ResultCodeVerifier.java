package unnamed;

/**
 * Empty {@link BindingMarker} implementation for {@link ResultCode9}.
 */
final class ResultCodeVerifier implements BindingMarker<ResultCode9> {
}
