package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collection;
import java.util.List;

/**
 * Adapter that keeps one of its elements selected. Elements must extend
 * {@link SelectableItem}; the selection is updated when the list changes.
 */
public abstract class SingleChoiceAdapter<T extends SelectableItem>
        extends ObservableListAdapter {

    /**
     * Notified with the new position whenever the selection changes.
     */
    public SelectionNotifier selectionHandler;

    /**
     * The only item whose selected flag this adapter has set to true; null when nothing is
     * selected.
     */
    private T         selectedItem = null;

    /**
     * The raw superclass makes these overrides take Object. The casts erase to SelectableItem, so
     * a non-SelectableItem fails with ClassCastException.
     */
    @Override
    public final Object replace2(Object oldItem, Object newItem) {
        return replaceItem((T) oldItem, (T) newItem);
    }

    @Override
    public final void remove(Object item) {
        removeItem((T) item);
    }

    @Override
    public final void insert(Object objectItem, int index) {
        T item = (T) objectItem;
        synchronized (getLock()) {
            // Auto-selection happens only on the unfiltered list. The check, the insert and the
            // selection run under one lock hold.
            boolean wasEmpty = isEmpty() && filteredItems == null;
            super.insert(item, index);
            if (wasEmpty) selectPosition(index);
        }
    }

    @Override
    public final void add(Object item) {
        addItem((T) item);
    }

    public SingleChoiceAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Adds the item; selects the first position if the list was empty.
     */
    public final void addItem(T item) {
        synchronized (getLock()) {
            boolean wasEmpty = isEmpty() && filteredItems == null;
            super.add(item);
            if (wasEmpty) selectPosition(0);
        }
    }

    /**
     * Adds the items; selects the first position if the list was empty.
     */
    @Override
    public final void addAll(Collection items) {
        synchronized (getLock()) {
            // Adding an empty collection to an empty list must not select position 0, since there
            // would be no row 0 to get.
            boolean wasEmpty = isEmpty() && !items.isEmpty() && filteredItems == null;
            super.addAll(items);
            if (wasEmpty) selectPosition(0);
        }
    }

    /**
     * Removes the item. If it was selected, the item at the same position
     * (or the previous one, if it was the last) becomes selected.
     */
    public final void removeItem(T item) {
        synchronized (getLock()) {
            SelectableItem alreadyInList = AppUtils.findValue(this, item);
            if (alreadyInList != null && alreadyInList.selected) {
                // With 3 items and the last one (2) selected, 1 gets selected. With item 0
                // selected, 0 gets selected, which is now the former item 1. A lone item gives -1,
                // which clears the selection.
                int itemPos = indexOfItem(item);
                boolean isLastElementSelected = (itemPos + 1) == getCount();
                //In case of last position select previous
                super.remove(item);
                selectPosition(isLastElementSelected ? (itemPos - 1) : itemPos);
            } else {
                super.remove(item);
            }
        }
    }

    /**
     * Replaces the item; if the replaced item was selected, the new one becomes selected.
     */
    private T replaceItem(T oldItem, T newItem) {
        synchronized (getLock()) {
            SelectableItem replacedItem = (SelectableItem) super.replace2(oldItem, newItem);
            if (replacedItem != null) {
                // Compares by identity, not equals.
                if (selectedItem == replacedItem) {
                    selectedItem = newItem;
                    newItem.selected = true;
                }
                notifyDataSetChanged();
            }
            return (T) replacedItem;
        }
    }

    /**
     * Remove all elements from the list and clear the selection.
     */
    @Override
    public final void clear() {
        synchronized (getLock()) {
            super.clear();
            // -1 clears the selection and tells selectionHandler -1.
            selectPosition(-1);
        }
    }

    @Override
    public final void setItems(List items) {
        synchronized (getLock()) {
            super.setItems(items);
            // indexOfItem uses equals against the new items, so an equal object keeps the
            // selection.
            if (selectedItem != null) {
                int index = indexOfItem(selectedItem);
                if (index < 0) {
                    selectedItem = null;
                } else {
                    selectedItem.selected = false;
                    selectedItem = (T) getItem(index);
                    selectedItem.selected = true;
                }
            }
            if (selectedItem == null) {
                if (isEmpty()) {
                    selectPosition(-1);
                } else {
                    // When the selection is gone, the first row is selected.
                    selectPosition(0);
                }
            }
        }
    }

    /**
     * Select some position in list.
     * @param position list position to select, or -1 to clear the selection.
     * @return selected item's {@link #getItemId(int)} or  -1 if no selection
     * occurred.
     */
    public final long selectPosition(int position) {
        // The old flag is cleared first, so at most one item stays flagged.
        if (selectedItem != null) {
            selectedItem.selected = false;
            selectedItem = null;
        }
        if (position != -1) {
            // A position outside 0..getCount()-1, other than -1, throws.
            selectedItem = (T) getItem(position);
            ((SelectableItem) selectedItem).selected = true;
        }
        if (selectionHandler != null) {
            // Reports the requested position, including -1.
            selectionHandler.notifySelected(position);
        }
        notifyDataSetChanged();
        // getItemId returns the position, so this is the selected item's index.
        return selectedItem == null
                ? -1
                : getItemId(indexOfItem(selectedItem));
    }

    /**
     * Returns current selected position of list.
     * @return selected item position or -1
     */
    public final int getSelectedPosition() {
        // With duplicates equal by equals, this is the first one.
        return selectedItem != null
                ? indexOfItem(selectedItem)
                : -1;
    }

    /**
     * Update base implementation with selected state support. The row view
     * must implement {@link Selectable} for this to take effect.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // Rows whose view is not Selectable get no selected state.
        if (view instanceof Selectable) {
            ((Selectable)view).setSelectedState(getSelectedPosition() == position);
        }
        return view;
    }

}
