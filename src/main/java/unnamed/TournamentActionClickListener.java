/*
 * Handles the tournament action button by the activity's current buttonAction code. Code 1
 * registers, 2 unregisters, and 3 joins the table given by the tournament state's score; other
 * codes do nothing.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.TournamentInfoActivity;

public final class TournamentActionClickListener implements View.OnClickListener {
	private TournamentInfoActivity activity;

	public TournamentActionClickListener(TournamentInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View view) {
		switch (this.activity.buttonAction.code) {
		default:
			break;
		case 1:
			this.activity.toggleRegistration(true);
			break;
		case 2:
			this.activity.toggleRegistration(false);
			break;
		case 3:
			// The join needs tournament data, its tournament and hasScore set; if any is missing,
			// the click is ignored.
			if (this.activity.tournamentData != null && this.activity.tournamentData.tournament != null && ((GameState)this.activity.tournamentData.tournament.message).hasScore) {
				this.activity.joinTable(((GameState)this.activity.tournamentData.tournament.message).score);
				break;
			}
			break;
		}
	}
}
