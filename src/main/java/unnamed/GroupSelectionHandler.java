package unnamed;

import com.renlano.client.android.app.activities.InfocenterActivity;

public class GroupSelectionHandler {
	InfocenterActivity activity;

	/**
	 * Stores the selection, sets the selected flag from whether it is null, then redraws.
	 */
	public void selectGroup(GroupItem group) {
		activity.selectedGroup = group;
		activity.setGroupSelected(activity.selectedGroup != null);
		activity.updateView();
	}

	public GroupSelectionHandler(InfocenterActivity activity) {
		this.activity = activity;
	}
}
