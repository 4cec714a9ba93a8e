/*
 * Marker class with no members that binds BindingMarker to ConstraintType; the enum's static block
 * creates one.
 */
package unnamed;

final class ConstraintTypeCreator
        implements BindingMarker<ConstraintType> {
}
