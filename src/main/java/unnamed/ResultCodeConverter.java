/*
 * Empty BindingMarker for ResultCode8, created once when ResultCode8 loads.
 */
package unnamed;

final class ResultCodeConverter implements BindingMarker<ResultCode8> {
}
