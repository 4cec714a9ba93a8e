package unnamed;

import com.renlano.client.android.app.activities.PendingInvitationDialogFragment;

/**
 * Joins the invitation's table and dismisses the dialog when the join is finished.
 */
public final class InvitationUpdateRunnable implements Runnable {
    final PendingInvitationDialogFragment fragment;

    InvitationUpdateRunnable(PendingInvitationDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // Hands the current joinTask to joinTable2 and stores the task it returns, replacing the
        // old reference.
        fragment.joinTask = TableJoinTask.joinTable(fragment.joinTask,
                fragment.tableId,
                fragment.getActivity(),
                fragment.joinService,
                new InvitationUpdateCallback(this), true);
    }

}
