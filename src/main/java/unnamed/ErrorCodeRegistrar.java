/*
 * Empty package-private class that ties BindingMarker to ResultCode2; ResultCode2's static
 * initialiser creates an instance of it.
 */
package unnamed;

final class ErrorCodeRegistrar implements BindingMarker<ResultCode2> {
}
