/*
 * Re-expands, without animation, any info center group that the list reports as collapsed, so a
 * collapse by the user or by code is undone at once.
 */
package unnamed;

import android.widget.ExpandableListView;

import com.renlano.client.android.app.activities.InfocenterActivity;

public final class GroupCollapseListener implements ExpandableListView.OnGroupCollapseListener {
	private InfocenterActivity activity;

	public GroupCollapseListener(InfocenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onGroupCollapse(int groupPosition) {
		// groups are kept expanded
		InfocenterActivity activity = this.activity;
		activity.eventsList.expandGroup(groupPosition, false);
	}
}
