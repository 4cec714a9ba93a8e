/*
 * Handles taps on info center rows. A friend request row first opens that user's profile. Every
 * row then has its checked flag toggled, the selection buttons refreshed and the list redrawn. The
 * click counts as handled only when an item exists at that position; otherwise nothing changes and
 * false is returned.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;

import com.renlano.client.android.app.activities.InfocenterActivity;

public final class ChildClickListener implements ExpandableListView.OnChildClickListener {
	private InfocenterActivity activity;

	public ChildClickListener(InfocenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean onChildClick(ExpandableListView listView, View child,
			int groupPosition, int childPosition, long id) {
		boolean result = false;
		InfocenterItem item = activity.adapter.getChild(groupPosition, childPosition);
		if (item != null && item.groupType == GroupType.FRIEND_REQUEST) {
			Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
			intent.putExtra("userId", item.userId);
			this.activity.startActivity(intent);
		}

		InfocenterAdapter adapter = this.activity.adapter;
		item = adapter.getChild(groupPosition, childPosition);

		if (item != null) {
			result = true;
			item.checked = !item.checked;
			// The refresher is optional; without it, only the list redraw happens.
			if (adapter.refresher != null) {
				adapter.refresher.refresh();
			}

			adapter.notifyDataSetChanged();
		}

		return result;
	}
}
