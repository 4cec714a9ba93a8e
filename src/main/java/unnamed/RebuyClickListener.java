/*
 * Click listener for a tournament view's rebuy control. On each click, onClick picks
 * TournamentPurchaseType.REBUY together with InvitationAction.ACCEPT_ACTION as local values.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.views.TournamentInfoView;

/**
     * Click listener for the rebuy button.
     */
    public final class RebuyClickListener implements View.OnClickListener {
        private TournamentInfoView tournamentInfoView;

        /**
         * The view given here is held for the whole life of the listener.
         */
        public RebuyClickListener(TournamentInfoView tournamentInfoView) {
            this.tournamentInfoView = tournamentInfoView;
        }

        @Override
        public void onClick(View v) {
            TournamentPurchaseType purchaseType = TournamentPurchaseType.REBUY;
            InvitationAction actionType = InvitationAction.ACCEPT_ACTION;
        }
    }
