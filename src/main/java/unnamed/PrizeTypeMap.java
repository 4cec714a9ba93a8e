/*
 * Empty final class that only binds BindingMarker to PrizeType.
 */
package unnamed;

final class PrizeTypeMap implements BindingMarker<PrizeType>
{
}
