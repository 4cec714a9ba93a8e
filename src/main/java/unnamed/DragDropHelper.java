/*
 * Tracks one drag-and-drop gesture. DragEventListener feeds drag events in, findNearestTarget
 * snaps the pointer to the nearest candidate view, and setTarget reports each change of target to
 * the callback. Callers must fill dragView, candidates and container before a drag starts.
 * clearDrag runs at drag end to restore the dragged view and detach the container's listener.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class DragDropHelper
{
    DragCallback callback;
    public View.OnDragListener dragListener;
    View dragView;
    View target;
    List<View> candidates;
    float maxDistance;
    View container;

    public DragDropHelper(DragCallback dragcallback)
    {
        // Squared in findNearestTarget to about 4.6e18, which still fits in a float, so any
        // candidate closer than about 2.1e9 pixels qualifies.
        maxDistance = 2.1474836E09F;
        callback = dragcallback;
        dragListener = new DragEventListener(this);
    }

    final void clearDrag()
    {
        if(dragView != null)
            dragView.setVisibility(View.VISIBLE);
        // container must be non-null here, or this line throws.
        container.setOnDragListener(null);
        target = null;
    }

    final void setTarget(View view)
    {
        // Only a real change notifies the callback, so repeated location events over the same
        // target fire nothing.
        if(target != view)
        {
            View previous = target;
            target = view;
            if(callback != null)
                callback.onTargetChanged(previous, target);
        }
    }

    // Picks the candidate whose center is closest to the given point.
    final void findNearestTarget(float x, float y)
    {
        View nearest = null;
        float nearestSquared = maxDistance * maxDistance;
        for(View candidate : candidates)
        {
            int centerX = ViewUtils.getCenterX(candidate);
            int centerY = ViewUtils.getCenterY(candidate);
            float distanceSquared = ((float)centerX - x) * ((float)centerX - x) + ((float)centerY - y) * ((float)centerY - y);
            // Strict less-than keeps the earlier candidate on a tie. For example, at (100,100) the
            // centers (110,100) and (100,130) give 100 and 900, so the first one wins. With no
            // candidates, nearest stays null and the target is cleared.
            if(distanceSquared < nearestSquared)
            {
                nearest = candidate;
                nearestSquared = distanceSquared;
            }
        }

        setTarget(nearest);
    }
}
