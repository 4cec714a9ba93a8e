package unnamed;

import android.view.View;

/**
 * Gets the clicked child view (contact or menu button) and the item of its row.
 */
public interface ItemClickListener<T extends ContactItem> {
	public void onContactClick(View v, T item);
}
