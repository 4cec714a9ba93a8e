/*
 * Handles the end of a game action on the game fragment. Every action is first passed to
 * onTableNotification, and then a few known actions change the table view.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

final class PartyActionTask extends ServiceReadyTask {
    private String action;
    private Bundle extras;
    private GameFragmentActionListener listener;

    PartyActionTask(GameFragmentActionListener listener, String action, Bundle extras) {
        super(listener.fragment);
        this.listener = listener;
        this.action = action;
        this.extras = extras;
    }

    @Override
    protected final void onReady() {
        // Forwarded before the specific handling below, for every action name.
        listener.fragment.onTableNotification(this.action, this.extras);
        TableAction tableAction = TableAction.fromName(action);
        // A started party hides the dialog pane and a finished one shows it again.
        if (tableAction == TableAction.BASE_ACTION_ON_PARTY_STARTED) {
            listener.fragment.tableDialogPane.setVisibility(View.GONE);
        } else if (tableAction == TableAction.BASE_ACTION_ON_PARTY_FINISHED) {
            listener.fragment.tableDialogPane.setVisibility(View.VISIBLE);
        } else if (tableAction == TableAction.BASE_ACTION_ON_TABLE_OWNER_CHANGED) {
            // The owner update reads the new owner from the same extras.
            listener.fragment.updateOwner(extras);
        } else if (tableAction == TableAction.BASE_ACTION_ON_TABLE_ACTIVATED) {
            // Activation done: the table-activation dialog opened by TableActivationUpdateTask is
            // closed.
            listener.fragment.hideDialog(TournamentDialogType.TABLE_ACTIVATION);
        }
    }
};
