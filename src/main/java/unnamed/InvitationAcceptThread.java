package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

/**
 * Accepts the invitation on the server, then opens the tournament info and
 * dismisses the dialog.
 */
public final class InvitationAcceptThread extends Thread {

    final PendingInvitationDialogFragment fragment;

    InvitationAcceptThread(PendingInvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        try {
            PendingInvitationDialogFragment dialogFragment = fragment;
            // The remote call blocks, hence a worker thread. On RemoteException the tournament
            // info never opens and the dialog stays up.
            // The tournament service sends the answer "accepted" (with an empty label).
            dialogFragment.invitationService.sendMessageWithText(dialogFragment.tournamentId, dialogFragment.invitationId, "");
            dialogFragment.runOnUi(new TournamentInfoRunnable(this));
        } catch (RemoteException e) {
            Log.w("InvitationAcceptThread", "Accepting the invitation failed", e);
        }
    }

}
