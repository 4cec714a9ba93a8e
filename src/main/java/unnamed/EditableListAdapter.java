package unnamed;

import android.widget.ListAdapter;

/** A list adapter whose rows the user edits in place; AbstractEditableListFragment accepts only these. */
public interface EditableListAdapter extends ListAdapter {
}
