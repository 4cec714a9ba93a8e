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
		EventsAdapter adapter = activity.eventsAdapter;
		EventItem item = adapter.getChild(groupPosition, childPosition);
		if (item == null) {
			return false;
		}
		// Friend-request items also open the sender's profile. The click still toggles the selection.
		if (item.groupType == GroupType.FRIEND_REQUEST) {
			Intent intent = IntentFactory.createIntent("ACTION_USER_PROFILE");
			intent.putExtra("userId", item.userId);
			this.activity.startActivity(intent);
		}
		item.selected = !item.selected;
		adapter.notifyDataSetChanged();
		activity.updateSelectionButtons();
		return true;
	}
}
