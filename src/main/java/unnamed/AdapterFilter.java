/*
 * Filters the items of a ListItemBinder and pushes the matches back into it, with performFiltering
 * on the Filter worker thread and publishResults on the UI thread. performFiltering first copies
 * the binder's items into filteredItems if that is still null. It then snapshots filteredItems
 * under the binder's lock and keeps entries whose lower-cased text, or any space-separated word of
 * it, starts with the lower-cased query. An optional comparator sorts the result, and
 * publishResults hands it to setItems and notifies observers.
 */
package unnamed;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdapterFilter
        extends Filter {

    public final ListItemBinder adapter;
    public final Object lock;
    /**
     * Optional ordering for the filtered result; null keeps the order of filteredItems.
     */
    public Comparator comparator;

    public AdapterFilter(ListItemBinder adapter) {
        this.adapter = adapter;
        this.lock = adapter.getLock();
        this.comparator = null;
    }

    public boolean hasQuery(CharSequence key) {
        return key != null && key.length() > 0;
    }

    /**
     * A null or empty key copies every source item. Example: key "ba" matches "Banana split" by
     * prefix and "Big bar" by its second word, but not "abacus"; each item is added at most once.
     */
    public void collectMatches(CharSequence key, ArrayList source, ArrayList result) {
        if (key == null || key.length() <= 0) {
            result.addAll(source);
            return;
        }
        String keyLower = key.toString().toLowerCase();
        int originCount = source.size();
        for (int i = 0; i < originCount; i++) {
            Object item = source.get(i);
            String stringItem = item.toString().toLowerCase();
            if (stringItem.startsWith(keyLower)) {
                result.add(item);
            } else {
                // Otherwise match the start of any word
                String[] words = stringItem.split(" ");
                int j = 0;
                int wordCount = words.length;
                while (j < wordCount) {
                    String word = words[j];
                    if (!word.startsWith(keyLower)) {
                        j ++;
                    } else {
                        result.add(item);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public final FilterResults performFiltering(CharSequence key) {
        FilterResults result = new FilterResults();
        // filteredItems is copied from items only when it is null. Later runs therefore filter
        // that first full copy, even after publishResults has passed a subset to setItems.
        if (this.adapter.filteredItems == null) {
            synchronized (lock) {
                this.adapter.setFilteredItems(new ArrayList(this.adapter.items));
            }
        }
        if (!hasQuery(key)) {
            ArrayList entries;
            // The copy is taken under the lock so the matching below works on a private list
            // without holding the lock.
            synchronized (lock) {
                entries = new ArrayList(adapter.filteredItems);
            }
            result.values = entries;
            result.count = entries.size();
        } else {
            ArrayList entries;
            synchronized (lock) {
                entries = new ArrayList(adapter.filteredItems);
            }
            ArrayList matches = new ArrayList();
            collectMatches(key, entries, matches);
            result.values = matches;
            result.count = matches.size();
        }
        // Read once into a local so the null check and the sort use the same comparator.
        Comparator comparator = this.comparator;
        if (comparator != null) {
            Collections.sort((List)result.values, (Comparator<? super Object>)comparator);
        }
        return result;
    }

    @Override
    public final void publishResults(CharSequence key, FilterResults filterResults) {
        List entries = (List<Object>)filterResults.values;
        ListItemBinder listItemBinder = adapter;
        listItemBinder.setItems(entries);
        // Zero matches invalidates the data set instead of reporting a change.
        if (filterResults.count > 0) {
            listItemBinder.notifyDataSetChanged();
        } else {
            listItemBinder.notifyDataSetInvalidated();
        }
    }
}
