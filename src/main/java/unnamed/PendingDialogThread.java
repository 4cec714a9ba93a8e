/*
 * Runs the table replacement off the UI thread. It calls replacePendingTable with the chosen id
 * when the fragment has a table service, then posts a DismissDialogTask through runOnUi. A
 * RemoteException is logged and skips the dismiss, leaving the dialog open.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity.PendingDialogFragment;

/**
 * Performs replace task with server on another thread.
 */
public final class PendingDialogThread extends Thread {
    final PendingDialogFragment fragment;
    private int choiceId;

    public PendingDialogThread(PendingDialogFragment fragment, int choiceId){
        this.fragment = fragment;
        this.choiceId = choiceId;
    }

    @Override
    public void run() {
        try {
            if(fragment.tableService!=null){
                fragment.tableService.replacePendingTable(choiceId);
            }
            // Also reached when tableService is null, so the dialog is dismissed without any
            // remote call.
            fragment.runOnUi(new DismissDialogTask(this));
        } catch (RemoteException e) {
            Log.e("PendingDialogThread", "replacePendingTable failed", e);
        }
    }
}
