/*
 * Called when row check states change, and refreshes the activity's selection buttons to match.
 */
package unnamed;

import com.renlano.client.android.app.activities.InfocenterActivity;

public class InfocenterRefresher {
	InfocenterActivity activity;

	public void refresh() {
		this.activity.updateSelectionButtons();
	}

	public InfocenterRefresher(InfocenterActivity activity) {
		this.activity = activity;
	}
}
