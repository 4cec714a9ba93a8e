package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IFriendRecord;

import java.util.List;

/**
 * Mode 0 loads most-chips friends. Any other mode loads recently played friends.
 */
public final class FriendsLoader extends ServiceLoader {
	private FriendsServiceInterface friendsService;
	private int mode;

	@Override
	public final Object loadInBackground() {
		return this.loadFriends();
	}

	public FriendsLoader(Context context, ServiceProvider userSvc, int mode) {
		super(context);
		this.mode = mode;
		try {
			this.friendsService = userSvc.getSupportService();
		} catch (RemoteException ex) {
		}
	}

	private List<IFriendRecord> loadFriends() {
		List<IFriendRecord> list = null;
		FriendsServiceInterface friendsService = this.friendsService;
		try {
			if (friendsService != null) {
				list = ((this.mode == 0) ? this.friendsService.getMostChipsFriends() : this.friendsService.getRecentlyPlayedFriends());
			}
		} catch (RemoteException ex) {
		}
		// Null when the service was not obtained or the call threw a RemoteException.
		return list;
	}
}
