/*
 * Empty final class that only binds BindingMarker to the ResultCode5 type.
 */
package unnamed;

final class TournamentResultCodeMap implements BindingMarker<ResultCode5>
{
}
