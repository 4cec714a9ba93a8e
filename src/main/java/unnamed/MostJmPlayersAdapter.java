/*
 * Binds QueryRequest items to ranked player rows: name, avatar by id, a one-based rank, and a
 * formatted total taken from the timestamp field. A badge icon is chosen by TopType, and the
 * current user's row gets the selected background.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.renlano.client.android.app.R;
import com.renlano.client.android.views.AvatarView;

public final class MostJmPlayersAdapter extends RowListAdapter {
	private long myUserId;
	private int badgeIcon;
	public AvatarService imageService;

	@Override
	protected final void bindView(View view, Object o, int n) {
		QueryRequest queryRequest = (QueryRequest)o;
		ViewUtils.setTextById(view, R.id.name, (CharSequence)queryRequest.title);
		AvatarView avatarView = (AvatarView)view.findViewById(R.id.avatar);
		avatarView.setImageService(this.imageService);
		avatarView.setUserId(queryRequest.id);
		// The rank comes only from the position, so position 0 shows 1.
		ViewUtils.setObjectTextById(view, R.id.rank, (Object)(n + 1));
		((TextView)view.findViewById(R.id.totalJm)).setText((CharSequence)StringUtils.formatChips(queryRequest.timestamp));
		ViewUtils.setBackgroundKeepPadding(view, (queryRequest.id == this.myUserId) ? R.drawable.list_row_selected : 0);
	}

	public MostJmPlayersAdapter(Context context, long myUserId, TopType topType) {
		super(context, R.layout.most_jm_players_top_list_row);
		this.myUserId = myUserId;
		// For any TopType other than JM_TOP and WEEKLY_PLAYER, badgeIcon stays 0, so onViewCreated
		// sets no left drawable on totalJm.
		if (topType == TopType.JM_TOP) {
			this.badgeIcon = R.drawable.jm;
		} else if (topType == TopType.WEEKLY_PLAYER) {
			this.badgeIcon = R.drawable.ic_bwp;
		}
	}

	/**
	 * The badge depends only on the adapter's TopType, so it is set once per created view rather
	 * than on every bind.
	 */
	@Override
	protected final void onViewCreated(View view) {
		((TextView)view.findViewById(R.id.totalJm)).setCompoundDrawablesWithIntrinsicBounds(this.badgeIcon, 0, 0, 0);
	}

	@Override
	public final boolean isEnabled(int n) {
		return false;
	}
}
