/*
 * Declines a friend request through the friends service for the item's user. Items of other group
 * types are skipped, remote failures are ignored, and every call reports true.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.InfocenterActivity;

public final class DeclineHandler implements ItemHandler {
	private InfocenterActivity activity;

	public DeclineHandler(InfocenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handle(InfocenterItem item) {
		if (item.groupType == GroupType.FRIEND_REQUEST) {
			try {
				activity.friendsService.declineFriendRequest(item.userId);
			} catch (RemoteException e) {
			}
		}

		return true;
	}
}
