/*
 * Click listener for a tournament view's add-on control. On each click, onClick picks
 * TournamentPurchaseType.ADDON together with InvitationAction.ACCEPT_ACTION as local values.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.views.TournamentInfoView;

/**
     * Click listener for the add-on button.
     */
    public final class AddonClickListener implements View.OnClickListener {
        private TournamentInfoView tournamentInfoView;

        /**
         * The view given here is held for the whole life of the listener.
         */
        public AddonClickListener(TournamentInfoView tournamentInfoView) {
            this.tournamentInfoView = tournamentInfoView;
        }

        @Override
        public void onClick(View v) {
            TournamentPurchaseType purchaseType = TournamentPurchaseType.ADDON;
            InvitationAction actionType = InvitationAction.ACCEPT_ACTION;
        }
    }
