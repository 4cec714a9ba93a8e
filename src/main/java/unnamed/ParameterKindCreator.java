/*
 * Marker class with no members that binds BindingMarker to ParameterKind; the enum's static block
 * creates one.
 */
package unnamed;

final class ParameterKindCreator
        implements BindingMarker<ParameterKind> {
}
