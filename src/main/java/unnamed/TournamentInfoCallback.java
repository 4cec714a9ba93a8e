/*
 * Tournament listener tied to one result dialog. It reports the dialog's tournament id and passes
 * received info to dialog.runOnUi inside a TournamentInfoPost, which stores the info and
 * repopulates the views.
 */
package unnamed;

import com.renlano.client.android.app.activities.TournamentResultDialog;
import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentInfoCallback extends TournamentListenerAdapter {
	final TournamentResultDialog dialog;

	public TournamentInfoCallback(TournamentResultDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final long getTournamentId() {
		return this.dialog.tournamentId;
	}

	@Override
	public final void onTournamentInfo(ITournamentInfo info) {
		this.dialog.runOnUi(new TournamentInfoPost(this, info));
	}
}
