/*
 * Marker type tied to GameKind through BindingMarker; it has no members.
 */
package unnamed;

    final class GameKindDescriptor
            implements BindingMarker<GameKind> {
    }
