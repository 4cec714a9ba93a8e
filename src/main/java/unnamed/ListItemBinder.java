package unnamed;

import android.content.Context;
import android.view.View;

/**
 * List adapter whose rows are bound with the position before the item. Items are Objects; the
 * list handling is ObservableListAdapter's.
 */
public abstract class ListItemBinder extends ObservableListAdapter {

    public ListItemBinder(Context context, int rowLayout) {
        super(context, rowLayout);
    }

    public abstract void bindView(View rowView, int position, Object item);

    @Override
    public void bindView(View view, Object item, int position) {
        bindView(view, position, item);
    }

    public final int indexOf(Object item) {
        return indexOfItem(item);
    }

    public final void update(Object oldItem, Object newItem) {
        replace2(oldItem, newItem);
    }
}
