package unnamed;

import android.os.RemoteException;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

/**
 * Declines the invitation on the server, then dismisses the dialog.
 */
public final class InvitationDeclineThread extends Thread {
    final PendingInvitationDialogFragment fragment;
    // String resource sent as the decline message; 0 sends none
    private int stringResId;

    InvitationDeclineThread(PendingInvitationDialogFragment fragment, int i) {
        this.fragment = fragment;
        this.stringResId = 0;
    }

    @Override
    public final void run() {
        String declineText = null;
        // Resource ids are positive, so only a value above 0 is looked up.
        if (this.stringResId > 0) {
            declineText = fragment.getString(this.stringResId);
        }
        try {
            PendingInvitationDialogFragment dialogFragment = fragment;
            // Blocking remote call on a worker thread. On RemoteException the dismiss is never
            // posted and the dialog stays open.
            // The answer "declined" carries no reason.
            dialogFragment.invitationService.sendEmptyMessage(dialogFragment.tournamentId, dialogFragment.invitationId);
            dialogFragment.runOnUi(new InvitationDeclineRunnable(this));
        } catch (RemoteException e) {}
    }

}
