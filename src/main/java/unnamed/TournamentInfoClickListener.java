/*
 * Dialog button handler that opens the tournament info screen for the dialog's tournament, passing
 * its id as the tournamentId extra.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import com.renlano.client.android.app.activities.TournamentResultDialog;

public final class TournamentInfoClickListener implements DialogInterface.OnClickListener {
	private TournamentResultDialog dialog;

	public TournamentInfoClickListener(TournamentResultDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		Intent it = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
		it.putExtra("tournamentId", this.dialog.tournamentId);
		this.dialog.startActivity(it);
	}
}
