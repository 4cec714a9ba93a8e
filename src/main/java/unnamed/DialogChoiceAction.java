package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.GameActivitiesOverflowActivity;

/**
 * The "too many tables" choice, run off the UI thread: the active table at the chosen index is
 * left so the pending table can take its place; -1 (cancel) tells the service the pending table is
 * declined. kind is the dialog's choice code (4 = active-table overflow).
 */
public final class DialogChoiceAction implements Runnable {
    private final int index;
    private final int kind;
    private final GameActivitiesOverflowActivity.PendingDialogFragment fragment;

    public DialogChoiceAction(int index, int kind, AppServiceDialogFragment fragment) {
        this.index = index;
        this.kind = kind;
        this.fragment = (GameActivitiesOverflowActivity.PendingDialogFragment) fragment;
    }

    @Override
    public void run() {
        IGameService service = fragment.activeTablesService;
        if (service == null) {
            return;
        }
        try {
            service.leaveActiveTable(index);
        } catch (RemoteException e) {
            Log.w("DialogChoiceAction", "choice " + kind + "/" + index + " not delivered", e);
        }
    }
}
