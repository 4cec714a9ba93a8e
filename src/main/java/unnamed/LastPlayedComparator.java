/*
 * Compares friend records by lastPlayed, passing them to compareLongs second-first so its order is
 * reversed.
 */
package unnamed;

import java.util.Comparator;

public final class LastPlayedComparator implements Comparator {
	@Override
	public final int compare(Object o, Object o2) {
		FriendRecordData friendRecordData = (FriendRecordData)o;
		FriendRecordData friendRecordData2 = (FriendRecordData)o2;
		return AppUtils.compareLongs(friendRecordData2.lastPlayed, friendRecordData.lastPlayed);
	}
}
