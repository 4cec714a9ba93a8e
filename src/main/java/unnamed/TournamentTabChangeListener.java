/*
 * Passes each tab change to the activity's showTab, with the new tab id and true as the second
 * argument.
 */
package unnamed;

import android.widget.TabHost;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentTabChangeListener implements TabHost.OnTabChangeListener {
	private TournamentInfoActivity activity;

	public TournamentTabChangeListener(TournamentInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onTabChanged(String tabId) {
		this.activity.showTab(tabId, true);
	}
}
