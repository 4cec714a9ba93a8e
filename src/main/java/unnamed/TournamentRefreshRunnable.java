/*
 * Joins the tournament by id through TableJoinTask with the activity's game service. It stores the
 * returned state back into the activity.
 */
package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentRefreshRunnable implements Runnable {
	private TournamentInfoActivity activity;
	private long tournamentId;

	public TournamentRefreshRunnable(TournamentInfoActivity activity, long tournamentId) {
		this.activity = activity;
		this.tournamentId = tournamentId;
	}

	@Override
	public final void run() {
		try {
			// If getting the game service throws RemoteException, appState is left unchanged.
			this.activity.appState = TableJoinTask.joinTable(this.activity.appState, this.tournamentId, this.activity, this.activity.appService.getGameService(), null, false);
		} catch (RemoteException ex) {
		}
	}
}
