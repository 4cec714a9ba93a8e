/*
 * Orders RankedItem objects by ascending rank; for example, ranks 2 and 5 give -3.
 */
package unnamed;

import java.util.Comparator;

public final class RankedItemComparator implements Comparator<RankedItem> {
    @Override
    public int compare(RankedItem a, RankedItem b) {
        return a.rank - b.rank;
    }
}
