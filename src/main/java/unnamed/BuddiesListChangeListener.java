/*
 * When the buddies adapter's data changes, refreshes the empty-state view and re-runs the search
 * watcher so the current query and selection are applied again.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.fragments.BuddiesFragment;

public final class BuddiesListChangeListener implements DataChangeListener
{
    private BuddiesFragment fragment;

    public BuddiesListChangeListener(BuddiesFragment buddiesFragment) {
        this.fragment = buddiesFragment;
    }

    @Override
    public final void onDataChanged()
    {
        Log.d(BuddiesFragment.TAG, "onItemsListChanged() is called");
        // Counts the filtered list while a filter is active (filteredItems non-null), otherwise
        // the full items list; for example, 5 items filtered down to 0 count as empty.
        boolean isEmpty = (fragment.adapter.filteredItems != null ?
                fragment.adapter.filteredItems.size() :
                fragment.adapter.items.size()) == 0;
        fragment.updateEmptyState(!isEmpty);
        // Calling afterTextChanged directly replays the search logic without any text edit.
        fragment.searchWatcher.afterTextChanged(fragment.searchEditText.getEditableText());
    }
}
