/*
 * Result listener for a tournament registration or its cancellation. isRegistering selects which
 * pair of success and error strings the activity shows for the response.
 */
package unnamed;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.TournamentInfoActivity;
import com.renlano.client.android.services.tournaments.ITournamentRegistrationResponse;

public final class TournamentRegistrationCallback implements ResultListener {
	private TournamentInfoActivity activity;
	private boolean isRegistering;

	public TournamentRegistrationCallback(TournamentInfoActivity activity, boolean isRegistering) {
		this.activity = activity;
		this.isRegistering = isRegistering;
	}

	@Override
	public final void onResult(Object result) {
		ITournamentRegistrationResponse response = (ITournamentRegistrationResponse)result;
		// True picks the registration messages and false the cancellation messages. The response
		// is passed on as it is, so the activity chooses between success and error.
		if (this.isRegistering) {
			this.activity.showRegistrationResult(response, R.string.tournament_registration_success, R.string.tournament_registration_err);
		} else {
			this.activity.showRegistrationResult(response, R.string.tournament_registration_cancel_success, R.string.tournament_registration_cancel_err);
		}
	}

	@Override
	public final boolean isCanceled() {
		return false;
	}
}
