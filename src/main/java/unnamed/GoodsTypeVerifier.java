package unnamed;

/**
 * Empty {@link BindingMarker} implementation for {@link GoodsType}.
 */
final class GoodsTypeVerifier implements BindingMarker<GoodsType> {
}
