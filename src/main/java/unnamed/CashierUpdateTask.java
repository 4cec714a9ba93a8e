/*
 * Runnable that, when run, asks the given CashierActivity to update its tab fragments; it holds no
 * other state.
 */
package unnamed;

import com.renlano.client.android.app.activities.CashierActivity;

public final class CashierUpdateTask implements Runnable {
    private CashierActivity activity;

    public CashierUpdateTask(CashierActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.updateTabFragments();
    }
}
