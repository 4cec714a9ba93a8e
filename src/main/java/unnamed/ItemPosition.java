/*
 * Records the left and top edges of a view holder's item view as they are when saveItemPosition is
 * called.
 */
package unnamed;

import android.view.View;

public final class ItemPosition {
    public final void saveItemPosition(androidx.recyclerview.widget.z holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public int left;

    public int top;
}
