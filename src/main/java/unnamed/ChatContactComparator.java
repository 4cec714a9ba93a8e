/*
 * Compares ChatContacts by sortKey with the operands swapped (rhs first), which reverses the order
 * of compareLongs.
 */
package unnamed;

import java.util.Comparator;

final class ChatContactComparator implements Comparator {
	@Override
	public final int compare(Object lhs, Object rhs) {
		return AppUtils.compareLongs(((ChatContact) rhs).sortKey, ((ChatContact) lhs).sortKey);
	}
}
