/*
 * Records the selected group on the activity and shows the selection button container only while a
 * group is selected, then refreshes those buttons. Passing null clears the selection.
 */
package unnamed;

import com.renlano.client.android.app.activities.InfocenterActivity;

public class GroupSelectionHandler {
	InfocenterActivity activity;

	public void selectGroup(GroupItem group) {
		activity.currentGroup = group;
		ViewUtils.setVisible(activity.selectionButtonsContainer, activity.currentGroup != null);
		activity.updateSelectionButtons();
	}

	public GroupSelectionHandler(InfocenterActivity activity) {
		this.activity = activity;
	}
}
