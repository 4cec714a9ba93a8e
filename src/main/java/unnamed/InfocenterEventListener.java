/*
 * Receives info center change callbacks and applies them to the activity's adapter on the UI
 * thread. Each callback only wraps its data in a runnable posted with runOnUiThread. New bundles
 * go to handleBundle, which handles only friend requests, while section and count changes remove a
 * whole group or a single row.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Bundle;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.InfocenterActivity;

import java.util.ArrayList;
import java.util.List;

public final class InfocenterEventListener extends InfocenterListenerStub {
	final InfocenterActivity activity;
	/**
	 * A shared probe for row removals; only its eventId matters, because InfocenterItem equality
	 * compares nothing else.
	 */
	InfocenterItem pendingItem = new InfocenterItem(null, 0L);

	public InfocenterEventListener(InfocenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onMessagesChanged(List<Bundle> messages) {
		this.activity.runOnUiThread(new BundlesRunnable(this, messages));
	}

	@Override
	public final void onSectionDataChanged(int eventId, Bundle extras) {
		this.activity.runOnUiThread(new BundleRunnable(this, extras));
	}

	@Override
	public final void onSectionChanged(int eventId) {
		this.activity.runOnUiThread(new RemoveItemRunnable(this, eventId));
	}

	@Override
	public final void onSectionCountChanged(int groupType, int eventId) {
		this.activity.runOnUiThread(new RemoveChildRunnable(this, groupType, eventId));
	}

	final void handleBundle(Bundle data) {
		Resources res = this.activity.getResources();
		int type = data.getInt("groupType");
		// The bundle's groupType is an index into GroupType.getTypes(), not the type itself.
		int groupType = GroupType.getTypes()[type];
		int eventId = data.getInt("eventId");
		boolean showGroup;

		switch (groupType) {
			case GroupType.FRIEND_REQUEST:
				String contactName = data.getString("contactName");
				String jid = data.getString("contactJid");
				long userId = 0L;

				try {
					// A jid whose user part is not numeric leaves userId at 0.
					userId = Long.valueOf(IntentFactory.getUserId(jid));
				} catch (NumberFormatException e) {
				}

				String label = res.getString(R.string.infocenter_invite_to_friends_request_label, contactName);
				int groupIndex = this.activity.adapter.indexOfGroup(groupType);
				// A new row is appended to an already shown friend request group. Otherwise a new
				// group with accept and decline enabled is added at the end and expanded.
				showGroup = groupIndex != -1;
				InfocenterItem item = new InfocenterItem(label, userId);
				item.groupType = groupType;
				item.eventId = eventId;
				item.extras = data;
				item.state = -1;
				if (showGroup) {
					this.activity.adapter.groups.get(groupIndex).add(item);
				} else {
					GroupItem group = new GroupItem(true, true);
					group.state = 0;
					group.type = groupType;
					List itemList = new ArrayList();
					itemList.add(item);
					ChildGroup childGroup = new ChildGroup(group, itemList);
					GroupedAdapter adapter = this.activity.adapter;
					adapter.groups.add(childGroup);
					groupIndex = this.activity.adapter.groups.size() - 1;
					this.activity.eventsList.expandGroup(groupIndex, false);
				}

				this.activity.updateSelectionButtons();
				this.activity.adapter.notifyDataSetChanged();
		}

	}
}
