package unnamed;

import android.view.View;

/**
 * Gets the clicked child view (contact or menu button) and the item of its row.
 */
public interface ItemClickListener<T extends ContactItem> {
	public void onContactClick(View v, T item);

	/** A row button of a SelectableListAdapter row (its item is a SelectableItem, not a ContactItem). */
	public default void onRowClick(View v, Object row) {
	}
}
