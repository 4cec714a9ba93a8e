/*
 * Empty class bound to MedalKind as a BindingMarker; MedalKind's static block creates one.
 */
package unnamed;

final class MedalKindValueMap implements BindingMarker<MedalKind> {
}
