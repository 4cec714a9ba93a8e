/*
 * Marker type tied to PlayerState2 through BindingMarker; it has no members.
 */
package unnamed;

    final class PlayerStateDescriptor
            implements BindingMarker<PlayerState2> {
    }
