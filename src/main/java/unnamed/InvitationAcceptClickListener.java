/*
 * Accept-button handler for a pending invitation dialog. When the service is ready, an
 * InvitationAcceptThread makes the blocking remote accept. Otherwise an InvitationUpdateRunnable
 * runs on the UI thread and joins the invitation's table instead.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

public final class InvitationAcceptClickListener implements DialogInterface.OnClickListener {
    private PendingInvitationDialogFragment fragment;

    public InvitationAcceptClickListener(PendingInvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PendingInvitationDialogFragment dialogFragment = fragment;
        if (dialogFragment.isServiceReady()) {
            // Each click starts a new thread, so repeated clicks start separate accepts.
            new InvitationAcceptThread(dialogFragment).start();
        } else {
            dialogFragment.runOnUi(new InvitationUpdateRunnable(dialogFragment));
        }
    }

}
