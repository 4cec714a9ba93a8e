/*
 * Decline-button handler for a pending invitation dialog. When the service is ready, a worker
 * thread sends the decline and dismisses the dialog afterwards. Otherwise the dialog closes at
 * once and nothing is sent.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

public final class InvitationDialogClickListener implements DialogInterface.OnClickListener {

    private PendingInvitationDialogFragment fragment;

    public InvitationDialogClickListener(PendingInvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        PendingInvitationDialogFragment dialogFragment = fragment;
        if (dialogFragment.isServiceReady()) {
            // The remote call blocks, so it runs off the click thread.
            new InvitationDeclineThread(dialogFragment, 0).start();
        } else {
            dialogFragment.dismiss();
        }
    }

}
