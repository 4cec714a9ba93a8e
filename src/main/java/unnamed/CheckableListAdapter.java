package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;

import com.renlano.client.android.app.R;

import java.util.List;

/**
 * Base adapter for lists of {@link android.widget.Checkable} elements. It updates the
 * checked state of an element when its checkbox is pressed and keeps track of the number
 * of checked elements, whether all of them are checked and whether the list is empty.
 * @see android.widget.Checkable
 * @see #onCheckedChanged(CompoundButton, boolean)
 * @param <T> type of the checkable list elements.
 */
public abstract class CheckableListAdapter<T extends Checkable> extends ObservableListAdapter<T>
        implements  CompoundButton.OnCheckedChangeListener, AdapterListener {

    private boolean allSelected = false;
    private boolean wasEmpty = true;
    private int checkedCount = 0;
    private OnCheckedChangeListener emptyListener;
    private OnCheckedChangeListener selectionListener;

    public CheckableListAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only user presses count. The setChecked call in bindView also fires this listener, and
        // isPressed filters those calls out.
        if (!buttonView.isPressed()) return;
        // The row checkbox must carry its item under R.id.tag_value.
        Checkable checkable = (Checkable) buttonView.getTag(R.id.tag_value);
        // This skips calls that change nothing, so the ±1 applied to checkedCount below matches a
        // real change.
        if (checkable.isChecked() == isChecked) return;
        checkable.setChecked(isChecked);
        if (selectionListener != null) {
            // The count is kept only while selectionListener is set.
            int checkedCount = this.checkedCount + (isChecked ? 1 : -1);
            updateSelectionState(wasEmpty, checkedCount);
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the selection listener if one is set.
     * @param listener not used.
     */
    public final void registerListener(OnCheckedChangeListener listener) {
        if (selectionListener != null) selectionListener = null;
    }

    /**
     * Clears the empty state listener if one is set.
     * @param listener not used.
     */
    public final void unregisterListener(OnCheckedChangeListener listener) {
        if (emptyListener != null) emptyListener = null;
    }

    /**
     * allSelected becomes true when checkedCount equals getCount, so an empty list with 0 checked
     * counts as all selected.
     */
    private void updateSelectionState(boolean wasEmpty, int checkedCount) {
        if (selectionListener == null) return;
        boolean changeWasEmpty = wasEmpty != this.wasEmpty;
        boolean changeSelectedCount = checkedCount != this.checkedCount;
        boolean wasAllSelected = this.allSelected;
        boolean allSelected = checkedCount == getCount();
        boolean changeAllSelected = allSelected != wasAllSelected;
        if (changeWasEmpty) this.wasEmpty = wasEmpty;
        if (changeSelectedCount) this.checkedCount = checkedCount;
        if (changeAllSelected) this.allSelected = allSelected;
    }

    @Override
    protected final void notifyFilterChanged() {
        super.notifyFilterChanged();
        // isEmpty is getCount() == 0, which reads the shown items list.
        boolean isEmpty = isEmpty();
        boolean wasEmpty = this.wasEmpty;
        if (selectionListener != null) {
            boolean empty = isEmpty();
            int selectedCount = 0;
            // Recounts from scratch over the shown items, replacing the ±1 bookkeeping of
            // onCheckedChanged.
            for (T item : items) {
                if (item.isChecked()) selectedCount++;
            }
            updateSelectionState(empty, selectedCount);
        }
        if (emptyListener != null) {
            // wasEmpty is tracked only while emptyListener is set.
            if (wasEmpty != isEmpty) this.wasEmpty = isEmpty;
        }
    }

    @Override
    public final void setItems(List<T> items) {
        // Reading the old state and swapping the list happen under one lock hold.
        synchronized (getLock()) {
            boolean wasEmpty = this.wasEmpty;
            super.setItems(items);
            boolean isEmpty = isEmpty();
            if (emptyListener != null) {
                if (wasEmpty != isEmpty) this.wasEmpty = isEmpty;
            }
        }
    }

    @Override
    public void bindView(View view, T item, int position) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        if (checkBox != null) {
            // Hides the checkbox and unchecks the row, so rows show unchecked unless a subclass
            // overrides this.
            ViewUtils.setVisibleOrGone(checkBox, false);
        }
        if (view instanceof Checkable) {
            ((Checkable) view).setChecked(false);
        }
    }

}
