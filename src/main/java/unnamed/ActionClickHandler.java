/*
 * Routes accept and decline button presses in the info center to the activity. Group buttons act
 * on the whole group at once. Item buttons first wrap the single item in a list and ask for
 * confirmation with the matching accept or decline action. Clicks from views with any other id are
 * ignored.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.InfocenterActivity;

import java.util.ArrayList;

public class ActionClickHandler {
	InfocenterActivity activity;

	public void onGroupButtonClick(View view, GroupItem group) {
		int viewId = view.getId();
		if (viewId == R.id.btn_accept) {
			this.activity.acceptSelected(group, true);
		} else if (viewId == R.id.btn_decline) {
			this.activity.declineSelected(group, true);
		}
	}

	public void onItemButtonClick(View view, InfocenterItem item) {
		int viewId = view.getId();
		if (viewId == R.id.btn_accept) {
			InfocenterActivity activity = this.activity;
			// A one-element list, because the confirmation step always takes a list of items.
			ArrayList<InfocenterItem> acceptItems = new ArrayList<InfocenterItem>();
			acceptItems.add(item);
			activity.showConfirmation(acceptItems, this.activity.acceptAction);
		} else if (viewId == R.id.btn_decline) {
			InfocenterActivity activity = this.activity;
			ArrayList<InfocenterItem> declineItems = new ArrayList<InfocenterItem>();
			declineItems.add(item);
			activity.showConfirmation(declineItems, this.activity.declineAction);
		}
	}

	public ActionClickHandler(InfocenterActivity activity) {
		this.activity = activity;
	}
}
