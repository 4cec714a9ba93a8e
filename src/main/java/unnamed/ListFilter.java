package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * General implementation of {@link android.widget.Filter} that filters the items of an {@link ObservableListAdapter}.
 */
public abstract class ListFilter<T> extends Filter {

    /**
     * Sorts the result list after filtering. When null, the result keeps the order produced by
     * filterItems.
     */
    public Comparator<T> comparator;
    private ObservableListAdapter<T> adapter;
    private Object lock;

    public ListFilter(ObservableListAdapter<T> adapter, Comparator<T> comparator) {
        this.adapter = adapter;
        this.lock = adapter.getLock();
        this.comparator = comparator;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // The first pass snapshots items into filteredItems. From then on mutations go there, and
        // every pass starts from it.
        if (adapter.filteredItems == null) {
            synchronized (lock) {
                adapter.setFilteredItems(new ArrayList<T>(adapter.items));
            }
        }
        if (!hasFilterText(constraint)) {
            ArrayList<T> list;
            synchronized (lock) {
                // Copies under the lock so that filterItems, which runs on the Filter worker
                // thread, works without holding it.
                list = new ArrayList<T>(adapter.filteredItems);
            }
            results.values = list;
            results.count = list.size();
        } else {
            ArrayList<T> nlist;
            synchronized (lock) {
                nlist = new ArrayList<T>(adapter.filteredItems);
            }
            ArrayList<T> list = new ArrayList<T>();
            filterItems(constraint, nlist, list);
            results.values = list;
            results.count = list.size();
        }
        if (comparator != null) {
            // The cast holds because values is always an ArrayList built above.
            Collections.sort((List<T>) results.values, comparator);
        }
        return results;
    }

    /**
     * Returns true if text entered into filter and it is make sense to perform
     * filtering in it.
     * @param constraint The constraint used to filter the data
     */
    public abstract boolean hasFilterText(CharSequence constraint);

    /**
     * Filtering implementation
     * @param constraint The constraint used to filter the data
     * @param input List of items to be filtered
     * @param output List to put filtered items
     */
    public abstract void filterItems(CharSequence constraint, ArrayList<T> input, ArrayList<T> output);

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        // Runs on the UI thread. An empty result invalidates the data set instead of reporting a
        // change.
        adapter.setItems((List<T>)results.values);
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }
}
