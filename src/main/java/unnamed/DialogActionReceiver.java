/*
 * Turns the dialog notification's broadcast actions into calls on NotificationHelper, matching by
 * action suffix.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver which processes dialog notification actions
 */
public final class DialogActionReceiver extends BroadcastReceiver
{
    private NotificationHelper manager;

    public DialogActionReceiver(NotificationHelper requestingManager)
    {
        manager = requestingManager;
    }

    @Override
    public final void onReceive(Context context, Intent intent)
    {
        String action = intent.getAction();
        // None of the three suffixes ends another, so an action reaches at most one branch.
        if(action.endsWith("ACTION_SHOW_DIALOG_FINISHED"))
        {
            PendingDialogQueue shared = manager.dialogQueue;
            // Clearing the current slot lets showNextDialog pick another dialog, since it picks
            // nothing while one is pending.
            shared.pendingDialog = null;
            manager.showNextDialog(false);
        } else
        if(action.endsWith("ACTION_SHOW_DIALOG"))
            manager.showNextDialog(true);
        else
        if(action.endsWith("ACTION_SHOW_DIALOG_CANCELED"))
            manager.pendingDialogNotification = null;
    }
}
