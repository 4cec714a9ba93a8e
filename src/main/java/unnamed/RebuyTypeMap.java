/*
 * Empty final class that only binds BindingMarker to TournamentPurchaseType.
 */
package unnamed;

final class RebuyTypeMap implements BindingMarker<TournamentPurchaseType>
{
}
