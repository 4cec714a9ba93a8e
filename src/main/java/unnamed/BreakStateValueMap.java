/*
 * Empty class bound to BreakState as a BindingMarker; BreakState's static block creates one.
 */
package unnamed;

final class BreakStateValueMap implements BindingMarker<BreakState> {
}
