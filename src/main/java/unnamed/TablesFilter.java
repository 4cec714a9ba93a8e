/*
 * Filters a tables list adapter by status tokens. performFiltering snapshots the adapter's
 * filteredItems under its lock, keeps or drops rows by rank and sorts them with the adapter's
 * comparator. publishResults then swaps the result into the adapter and notifies its observers.
 * Android's Filter runs the first step on a worker thread and the second on the UI thread.
 */
package unnamed;

import android.util.Log;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class TablesFilter extends Filter {
    private TablesListAdapter adapter;

    public TablesFilter(@SuppressWarnings("rawtypes") TablesListAdapter adapter) {
        this.adapter = adapter;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        // The first filtering seeds filteredItems with a copy of all items, and later runs filter
        // that list.
        if (adapter.filteredItems == null) {
            adapter.setFilteredItems(new ArrayList<IdValuePair>(adapter.items));
        }
        String filter = StringUtils.toStringOrEmpty(constraint);
        String[] subParams = filter.split(";");

        // The constraint is a ;-separated token list such as showFull;showEmpty, and an empty or
        // null constraint sets neither flag.
        boolean filterFull = StringUtils.contains(subParams, "showFull");
        boolean filterEmpty = StringUtils.contains(subParams, "showEmpty");

        Log.d(TablesListAdapter.TAG5, "performing filtering: " + constraint);
        ArrayList<IdValuePair> fItems;
        ArrayList<IdValuePair> tmpItems;

        // With both tokens present every row passes, so only a copy is made.
        if (filterFull && filterEmpty) {
            synchronized (adapter.getLock()) {
                tmpItems = new ArrayList<IdValuePair>(adapter.filteredItems);
            }
            results.values = tmpItems;
            results.count = tmpItems.size();
        } else {
            fItems = new ArrayList<IdValuePair>();
            synchronized (adapter.getLock()) {
                tmpItems = new ArrayList<IdValuePair>(adapter.filteredItems);
            }
            for (IdValuePair item: tmpItems) {
                ReportSummary reportSummary = item.value;
                int rank = reportSummary.rank;
                int maxRank = reportSummary.level;
                // Rows with rank 0 need showFull, and rows whose rank equals level need showEmpty;
                // with neither token, only rows in between remain.
                if (!filterFull && rank == 0)
                    continue;
                if (!filterEmpty && rank == maxRank)
                    continue;
                fItems.add(item);
            }
            results.values = fItems;
            results.count = fItems.size();
        }

        if (adapter.comparator != null)
            Collections.sort((List)results.values, adapter.comparator);

        return results;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected final void publishResults(CharSequence constraint, FilterResults results) {
        adapter.setItems((List<Object>)results.values);
        // An empty result invalidates the data set instead of reporting a change.
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

}
