/*
 * Re-sorts the nearby players adapter whenever its data changes, using the comparator carried by
 * the adapter's filter.
 */
package unnamed;

import android.util.Log;
import android.widget.Filter;

import com.renlano.client.android.fragments.NearbyPlayersListFragment;

import java.util.Comparator;

public final class NearbyPlayersItemsListener implements DataChangeListener {
    private NearbyPlayersListFragment fragment;

    public NearbyPlayersItemsListener(NearbyPlayersListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDataChanged() {
        Log.d(NearbyPlayersListFragment.TAG3, "onItemsListChanged() is called");

        NearbyPlayersAdapter playersAdapter = fragment.playersAdapter;
        Filter filter = playersAdapter.getFilter();

        // The sort only happens when the filter is a ListFilter whose comparator is set; otherwise
        // the current order stays.
        Comparator comparator = null;
        if (filter instanceof ListFilter) {
            comparator = ((ListFilter) filter).comparator;
        }
        if (comparator != null) {
            playersAdapter.sort(comparator);
        }
    }
};
