/*
 * Empty class implementing BindingMarker for ResultCode7, created once by ResultCode7's static
 * initializer.
 */
package unnamed;

final class ResultCodeMap implements BindingMarker<ResultCode7> {
}
