/*
 * Opens the invite-to-tournament screen when clicked. onClick asks IntentFactory for an intent
 * with the ACTION_INVITE_TO_TOURNAMENT action and stores the id of the view's tournament under the
 * tournamentId extra. It then starts the activity from the view's own context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.renlano.client.android.views.TournamentInfoView;

/**
     * Click listener for the invite button.
     */
    public final class InviteToTournamentClickListener implements View.OnClickListener {
        private TournamentInfoView tournamentInfoView;

        public InviteToTournamentClickListener(TournamentInfoView tournamentInfoView) {
            this.tournamentInfoView = tournamentInfoView;
        }

        @Override
        public final void onClick(View v) {
            /* Start the activity inviting to this tournament */
            Intent inviteIntent = IntentFactory.createIntent("ACTION_INVITE_TO_TOURNAMENT");
            // The id is read from the view's tournament info when the click happens, not when the
            // listener is built.
            inviteIntent.putExtra("tournamentId", TournamentInfoView.getTournamentInfo(tournamentInfoView).getId());
            tournamentInfoView.getContext().startActivity(inviteIntent);
        }
    }
