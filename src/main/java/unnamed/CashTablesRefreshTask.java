/*
 * Runnable that renews its activity's tables list subscription, but only while the activity
 * reports itself active; otherwise a run does nothing.
 */
package unnamed;

import com.renlano.client.android.app.activities.CashTablesListActivity;

public final class CashTablesRefreshTask implements Runnable {
    private CashTablesListActivity activity;

    public CashTablesRefreshTask(CashTablesListActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (activity.isActive()) {
            activity.subscribeToTablesList();
        }
    }
}
