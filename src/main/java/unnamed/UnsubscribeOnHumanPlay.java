/*
 * Task that, when its ServiceReadyTask base invokes onReady, logs and unsubscribes the given
 * fragment from the tables list; the fragment is passed to the base as well.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.CashTablesListActivity.CashTablesListFragment;

public final class UnsubscribeOnHumanPlay extends ServiceReadyTask {
    private CashTablesListFragment fragment;

    public UnsubscribeOnHumanPlay(CashTablesListFragment fragment) {
        super(fragment);
        this.fragment = fragment;
    }

    @Override
    protected final void onReady() {
        Log.d(AppServiceFragment.TAG, "Human start to play - unsubscribing from tables list");
        fragment.unsubscribeTablesList();
    }
}
