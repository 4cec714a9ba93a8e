package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.renlano.client.android.app.activities.CardView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drag of a hand card over the table: the dragged view, the drop area and the table card the
 * drag points at (the nearest within maxDistance).
 */
public final class CardsDragState {
    public float maxDistance;
    public CardsPresenter presenter;
    public CardDragListener dragListener;
    public View dragView;
    public View dropTarget;
    public View targetView;
    /** Cards the dragged card could be dropped on. */
    public List<View> pending = new ArrayList<>();

    /** Picks the candidate nearest to (x, y), in dropTarget coordinates, as the target. */
    public final void updateDragPosition(float x, float y) {
        View best = null;
        float bestDistance = maxDistance;
        for (View v : pending) {
            float dx = v.getLeft() + v.getWidth() / 2f - x;
            float dy = v.getTop() + v.getHeight() / 2f - y;
            float d = (float) Math.sqrt(dx * dx + dy * dy);
            if (d < bestDistance) {
                bestDistance = d;
                best = v;
            }
        }
        if (best != targetView) {
            if (targetView != null) {
                targetView.setSelected(false);
            }
            targetView = best;
            if (best != null) {
                best.setSelected(true);
            }
        }
    }

    /** The table's undefended cards become the drop candidates of a drag starting now. */
    public final void start(View dragged, ViewGroup table) {
        dragView = dragged;
        dropTarget = table;
        pending.clear();
        for (int i = 0; i < table.getChildCount(); i++) {
            View v = table.getChildAt(i);
            if (v instanceof CardView && ((CardView) v).card != null && v.getVisibility() == View.VISIBLE) {
                pending.add(v);
            }
        }
        table.setOnDragListener(dragListener);
    }
}
