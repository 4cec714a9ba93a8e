/*
 * Orders goods first by whether they are priced in jm, then by price within each currency group.
 */
package unnamed;

import java.util.Comparator;

final class StuffComparator implements Comparator {
	@Override
	public final int compare(Object obj1, Object obj2) {
		Goods good1 = (Goods) obj1;
		Goods good2 = (Goods) obj2;
		int result = AppUtils.compareBooleans("jm".equals(good1.currencyType), ("jm".equals(good2.currencyType)));
		if (result == 0) {
			result = AppUtils.compareLongs(good1.price, good2.price);
		}
		return result;
	}
}
