/*
 * Marker type tied to TournamentType through BindingMarker; it has no members.
 */
package unnamed;

    final class TournamentTypeDescriptor
            implements BindingMarker<TournamentType> {
    }
