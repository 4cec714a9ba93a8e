package unnamed;

import android.widget.BaseAdapter;

/**
 * Adapter of a selection list that leaves out the names of its filter.
 */
public abstract class SelectItemAdapter extends BaseAdapter {
    public ItemsFilter filter;

    public final void setFilter(ItemsFilter filter) {
        this.filter = filter;
    }
}
