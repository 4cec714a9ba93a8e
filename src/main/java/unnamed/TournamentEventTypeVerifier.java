/*
 * Declares an empty package-private class typed to TournamentEventType through BindingMarker.
 */
package unnamed;

final class TournamentEventTypeVerifier implements BindingMarker<TournamentEventType>
{
}
