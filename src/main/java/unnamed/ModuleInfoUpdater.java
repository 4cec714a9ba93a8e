/*
 * Runs on the UI thread with a fetched module-info response. It puts the formatted total online
 * count into onlineText, or passes null to setTextOrHide when there is no response, then calls
 * ShellActivity.refreshModules.
 */
package unnamed;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;

final class ModuleInfoUpdater implements Runnable {
	private ModuleInfoFetcher fetcher;
	private IGameModuleInfoResponse response;

	ModuleInfoUpdater(ModuleInfoFetcher moduleInfoFetcher, IGameModuleInfoResponse response) {
		this.fetcher = moduleInfoFetcher;
		this.response = response;
	}

	@Override
	public final void run() {
		String string = null;
		// A null response leaves string null, and that null is what setTextOrHide receives.
		if (this.response != null) {
			string = this.fetcher.outer.activity.getString(R.string.total_online, StringUtils.formatChips(((GameModuleInfo)this.response.message).count));
		}
		ViewUtils.setTextOrHide(this.fetcher.outer.activity.onlineText, (Object) string);
		ShellPollRunnable outer = this.fetcher.outer;
		long lastUpdate = this.fetcher.outer.activity.lastUpdate;
		ShellActivity.refreshModules();
	}
}
