/*
 * Launches PendingDialogActivity for the queue's current pendingDialog, passing the dialog class,
 * arguments and remaining lifetime as extras.
 */
package unnamed;

import android.content.Intent;
import android.util.Log;

import com.renlano.client.android.app.activities.PendingDialogActivity;

final class PendingDialogRunnable implements Runnable {

    private PendingDialogQueue owner;

    PendingDialogRunnable(PendingDialogQueue owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        Intent intent = new Intent(owner.context, PendingDialogActivity.class);
        // Needed because the owner's context is a plain Context, and startActivity from a
        // non-activity context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // Lifetime is measured when run executes, so any posting delay is already deducted.
        intent.putExtra("dialogLifetimeLeft", owner.pendingDialog.getRemainingLifetime());
        intent.putExtra("dialogFragmentClass", owner.pendingDialog.dialogFragmentClass);
        intent.putExtra("dialogFragmentParams", owner.pendingDialog.dialogFragmentParams);
        owner.context.startActivity(intent);
        Log.d(owner.TAG, "Starting pending dialog activity: " + owner.pendingDialog);
    }
}
