package unnamed;

import android.widget.ListAdapter;

/** One section of a SectionAdapter; a disabled section shows no rows. */
public final class SectionItem {
    public final ListAdapter adapter;
    public boolean enabled = true;

    public SectionItem(ListAdapter adapter) {
        this.adapter = adapter;
    }
}
