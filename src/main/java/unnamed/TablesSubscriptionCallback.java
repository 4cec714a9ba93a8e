/*
 * Result listener for a tables list subscription: when the result is Boolean.TRUE it marks the
 * fragment as subscribed, while false or null leave the fragment unchanged.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.CashTablesListActivity.CashTablesListFragment;

public final class TablesSubscriptionCallback implements ResultListener {
    private CashTablesListFragment fragment;

    public TablesSubscriptionCallback(CashTablesListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean isCanceled() {
        Log.d(AppServiceFragment.TAG, "Cancle subscribing to tables list");
        return true;
    }

    @Override
    public final void onResult(Object result) {
        // A result that is not a Boolean fails this cast with ClassCastException.
        Boolean subscribed = (Boolean)result;
        if (Boolean.TRUE.equals(subscribed)) {
            fragment.setSubscribed2(true);
        }
    }
}
