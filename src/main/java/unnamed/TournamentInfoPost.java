/*
 * Runnable posted by TournamentInfoCallback. It stores the received info on the dialog before
 * populateViews, so the views are built from it.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

final class TournamentInfoPost implements Runnable {
	private TournamentInfoCallback parent;
	private ITournamentInfo info;

	TournamentInfoPost(TournamentInfoCallback parent, ITournamentInfo info) {
		this.parent = parent;
		this.info = info;
	}

	@Override
	public final void run() {
		this.parent.dialog.tournamentInfo = this.info;
		this.parent.dialog.populateViews();
	}
}
