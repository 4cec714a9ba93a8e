/*
 * Marker type tied to TournamentStatus through BindingMarker; it has no members.
 */
package unnamed;

    final class TournamentStatusDescriptor
            implements BindingMarker<TournamentStatus> {
    }
