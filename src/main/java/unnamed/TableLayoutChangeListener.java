package unnamed;

import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * When the table group changes size the table's scale is worked out again: the table is laid out
 * on a grid of square cells, and the scale is one cell's side in pixels.
 */
public final class TableLayoutChangeListener implements View.OnLayoutChangeListener {
    private final DurakGameFragment fragment;

    /** kind 0 is the table group's listener, the only one. */
    public TableLayoutChangeListener(DurakGameFragment fragment, int kind) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom,
            int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int width = right - left;
        if (width > 0 && (width != oldRight - oldLeft || bottom - top != oldBottom - oldTop)) {
            fragment.setTableScale(fragment.tableGroup.getCellSize());
        }
    }
}
