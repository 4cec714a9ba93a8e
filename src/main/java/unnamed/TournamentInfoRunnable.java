/*
 * UI-thread step after an accepted invitation: it opens tournament info for the fragment's
 * tournament id and then dismisses the dialog.
 */
package unnamed;

import android.content.Intent;

final class TournamentInfoRunnable implements Runnable {

    private InvitationAcceptThread thread;

    TournamentInfoRunnable(InvitationAcceptThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        Intent i = IntentFactory.createIntent("ACTION_TOURNAMENT_INFO");
        i.putExtra("tournamentId", thread.fragment.tournamentId);
        thread.fragment.startActivity(i);
        // Dismiss comes after startActivity, so the fragment is still attached when the intent is
        // launched.
        thread.fragment.dismiss();
    }

}
