package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.friends.IFriendRecord;

import java.util.List;

/**
 * Mode 0 loads most-chips friends. Any other mode loads recently played friends. Null when the
 * friends service is missing or the call failed.
 */
public final class FriendsLoader extends AbstractMessageLoader<List<IFriendRecord>> {
	private final FriendsServiceInterface friendsService;
	private final int mode;

	public FriendsLoader(Context context, FriendsServiceInterface friendsService, int mode) {
		super(context);
		this.friendsService = friendsService;
		this.mode = mode;
	}

	@Override
	public final List<IFriendRecord> loadInBackground() {
		if (friendsService == null) {
			return null;
		}
		try {
			return mode == 0 ? friendsService.getMostChipsFriends() : friendsService.getRecentlyPlayedFriends();
		} catch (RemoteException ex) {
			return null;
		}
	}
}
