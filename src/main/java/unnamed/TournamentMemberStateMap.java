/*
 * Empty final class whose only content is its BindingMarker type argument, Priority.
 */
package unnamed;

final class TournamentMemberStateMap implements BindingMarker<Priority>
{
}
