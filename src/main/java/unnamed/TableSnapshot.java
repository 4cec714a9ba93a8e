/*
 * Plain holder for a table's places, currency and bet limits.
 */
package unnamed;

public final class TableSnapshot {
    public IntSparseArray<PlaceInfo> places;
    public String currency;
    public int minBet;
    public int maxBet;
}
