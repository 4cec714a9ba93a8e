/*
 * Background thread that asks the game service for module info on the activity's current game. It
 * hands the response to the UI thread through ModuleInfoUpdater.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.services.gameservice.IGameModuleInfoResponse;

final class ModuleInfoFetcher extends Thread {
	final ShellPollRunnable outer;

	ModuleInfoFetcher(ShellPollRunnable shellPollRunnable) {
		super();
		outer = shellPollRunnable;
	}

	@Override
	public final void run() {
		try {
			ServiceProvider userService = outer.activity.userService;
			// With no user service nothing is fetched and no UI update is posted; a
			// RemoteException is dropped the same way.
			if (userService != null) {
				final IGameModuleInfoResponse obj = userService.getGameService().getModuleInfo(outer.activity.gameInfo.getId());
				outer.activity.runOnUiThread(new ModuleInfoUpdater(this, obj));
			}
		} catch (RemoteException e2) {
		}
	}
}
