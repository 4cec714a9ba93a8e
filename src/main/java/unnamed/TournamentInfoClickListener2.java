/*
 * On each click, calls the static TournamentInfoView.logInviteNotImplemented and does nothing
 * more.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.views.TournamentInfoView;

public final class TournamentInfoClickListener2 implements View.OnClickListener {
        public TournamentInfoClickListener2(TournamentInfoView tournamentInfoView) {
        }
        
        @Override
        public void onClick(View v) {
            TournamentInfoView.logInviteNotImplemented();
        }
    }
