/*
 * Android drag listener that turns drag events into DragDropHelper calls. Entering or moving
 * recomputes the nearest target and exiting clears it. Starting hides the dragged view, dropping
 * restores it and may report the drop, and ending runs clearDrag.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

final class DragEventListener
    implements android.view.View.OnDragListener
{

    private DragDropHelper helper;

    public DragEventListener(DragDropHelper dragdrophelper)
    {
        helper = dragdrophelper;
    }

    @Override
    public final boolean onDrag(View view, DragEvent dragevent)
    {
        switch(dragevent.getAction())
        {
        case DragEvent.ACTION_DROP:
            {
                DragDropHelper dragdrophelper = helper;
                float x = dragevent.getX();
                float y = dragevent.getY();
                Object localState = dragevent.getLocalState();
                if(dragdrophelper.callback != null)
                {
                    // Restoring dragView and clearing it both happen only when a callback exists.
                    dragdrophelper.dragView.setVisibility(View.VISIBLE);
                    // A drop only counts on a target, or anywhere when there are no candidates.
                    if(dragdrophelper.target != null || dragdrophelper.candidates.isEmpty())
                        dragdrophelper.callback.onDrop(dragdrophelper.dragView, dragdrophelper.target, x, y, localState);
                    // Android delivers ACTION_DROP before ACTION_DRAG_ENDED, so clearing dragView
                    // here makes clearDrag skip its visibility step.
                    dragdrophelper.dragView = null;
                }
                break;
            }

        case DragEvent.ACTION_DRAG_LOCATION:
        case DragEvent.ACTION_DRAG_ENTERED:
            helper.findNearestTarget(dragevent.getX(), dragevent.getY());
            break;

        // dragView must already be set when the drag starts, or this case throws.
        case DragEvent.ACTION_DRAG_STARTED:
            // The drop branch and clearDrag set it back to VISIBLE.
            helper.dragView.setVisibility(View.INVISIBLE);
            break;

        case DragEvent.ACTION_DRAG_ENDED:
            helper.clearDrag();
            break;

        case DragEvent.ACTION_DRAG_EXITED:
            helper.setTarget(null);
            break;

        case 0: // '\0'
        default:
            return true;
        }
        // Returning true, above all for ACTION_DRAG_STARTED, tells Android that this listener
        // wants the rest of the drag's events.
        return true;
    }
}
