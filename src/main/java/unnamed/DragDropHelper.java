package unnamed;

import android.view.View;

import java.util.List;

/**
 * Tracks a dragged view and picks the nearest candidate as the drop target, reporting target
 * changes to the callback.
 */
public final class DragDropHelper
{
    DragCallback callback;
    public View.OnDragListener dragListener;
    View dragView;
    View target;
    List<View> candidates;
    float bestDistance;
    View container;

    public DragDropHelper(DragCallback dragcallback)
    {
        // Squared in findNearestTarget (about 4.6e18), still within float range, so any real
        // candidate distance beats it.
        bestDistance = 2.1474836E09F;
        callback = dragcallback;
        dragListener = new DragEventListener(this);
    }

    final void clearDrag()
    {
        if(dragView != null)
            dragView.setVisibility(0);
        // The target is cleared directly here, so onTargetChanged is not called.
        container.setOnDragListener(null);
        target = null;
    }

    final void setTarget(View view)
    {
        if(target != view)
        {
            View view1 = target;
            target = view;
            if(callback != null)
                callback.onTargetChanged(view1, target);
        }
    }

    // Picks the candidate whose center is closest to the given point.
    final void findNearestTarget(float f, float f1)
    {
        View view = null;
        float f2 = bestDistance * bestDistance;
        for(View view1 : candidates)
        {
            int i = ViewUtils.getCenterX(view1);
            int j = ViewUtils.getCenterY(view1);
            float f3 = ((float)i - f) * ((float)i - f) + ((float)j - f1) * ((float)j - f1);
            if(f3 < f2)
            {
                view = view1;
                f2 = f3;
            }
        }

        setTarget(view);
    }
}
