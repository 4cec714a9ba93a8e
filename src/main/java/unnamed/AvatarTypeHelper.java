/*
 * Implements BindingMarker for AvatarType and declares no members of its own.
 */
package unnamed;

final class AvatarTypeHelper implements BindingMarker<AvatarType> {
}
