package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.List;

/**
 * Rows of several adapters one after another, in the order the sections were added; disabled
 * sections are skipped. sections.items holds the SectionItems; sections.cache is dropped (set to
 * null) whenever a section changes.
 */
public final class SectionAdapter extends BaseAdapter {
    public DatabaseCallback sections;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    private List<SectionItem> items() {
        return (List<SectionItem>) sections.items;
    }

    public final void addAdapter(ListAdapter adapter) {
        items().add(new SectionItem(adapter));
        adapter.registerDataSetObserver(observer);
        sections.cache = null;
    }

    public final void addView(View view) {
        ViewListAdapter adapter = new ViewListAdapter();
        adapter.views.add(view);
        addAdapter(adapter);
    }

    @Override
    public int getCount() {
        int count = 0;
        for (SectionItem section : items()) {
            if (section.enabled) count += section.adapter.getCount();
        }
        return count;
    }

    /** The section holding the row and the row's position in it (in pos[0]). */
    private SectionItem locate(int position, int[] pos) {
        for (SectionItem section : items()) {
            if (!section.enabled) continue;
            int count = section.adapter.getCount();
            if (position < count) {
                pos[0] = position;
                return section;
            }
            position -= count;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public Object getItem(int position) {
        int[] pos = new int[1];
        return locate(position, pos).adapter.getItem(pos[0]);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        int types = 0;
        for (SectionItem section : items()) {
            types += section.adapter.getViewTypeCount();
        }
        return Math.max(1, types);
    }

    @Override
    public int getItemViewType(int position) {
        int[] pos = new int[1];
        SectionItem found = locate(position, pos);
        int base = 0;
        for (SectionItem section : items()) {
            if (section == found) break;
            base += section.adapter.getViewTypeCount();
        }
        int type = found.adapter.getItemViewType(pos[0]);
        return type < 0 ? type : base + type;
    }

    @Override
    public boolean isEnabled(int position) {
        int[] pos = new int[1];
        return locate(position, pos).adapter.isEnabled(pos[0]);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int[] pos = new int[1];
        return locate(position, pos).adapter.getView(pos[0], convertView, parent);
    }
}
