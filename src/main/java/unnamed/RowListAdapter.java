package unnamed;

import android.content.Context;

/**
 * A list of rows inflated from one layout; subclasses bind each row to its item (ObservableListAdapter
 * keeps the items).
 */
public abstract class RowListAdapter extends ObservableListAdapter<Object> {

	public RowListAdapter(Context context, int layoutId) {
		super(context, layoutId);
	}
}
