/*
 * Binds friend records to list rows in one of two layouts. Mode 0 shows formatted chips and a
 * one-based rank, and any other mode shows the last-played date. The current user's row gets the
 * selected background, and no row is enabled for clicks.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.AvatarView;

public final class FriendsTopListAdapter extends RowListAdapter {
	private int mode;
	private long myUserId;
	public AvatarService imageService;

	@Override
	protected final void bindView(View view, Object o, int n) {
		FriendRecordData friendRecordData = (FriendRecordData)o;
		ViewUtils.setTextById(view, R.id.name, (CharSequence)friendRecordData.name);
		AvatarView avatarView = (AvatarView)view.findViewById(R.id.avatar);
		avatarView.setImageService(this.imageService);
		avatarView.setUserId(friendRecordData.userId);
		// The rank is the position plus one, so position 0 shows 1.
		if (this.mode == 0) {
			ViewUtils.setTextById(view, R.id.info, (CharSequence)StringUtils.formatChips(friendRecordData.chips));
			ViewUtils.setObjectTextById(view, R.id.rank, (Object)(n + 1));
		} else {
			ViewUtils.setTextById(view, R.id.info, (CharSequence)StringUtils.formatDate(this.context, friendRecordData.lastPlayed));
		}
		// Only the row whose userId equals myUserId gets the selected drawable; every other row is
		// given resource 0.
		ViewUtils.setBackgroundKeepPadding(view, (friendRecordData.userId == this.myUserId) ? R.drawable.list_row_selected : 0);
	}

	public FriendsTopListAdapter(Context context, int mode, long myUserId) {
		super(context, (mode == 0) ? R.layout.friends_top_list_most_chips_list_row : R.layout.friends_top_list_recently_played_list_row);
		this.mode = mode;
		this.myUserId = myUserId;
	}

	@Override
	public final boolean isEnabled(int n) {
		return false;
	}
}
