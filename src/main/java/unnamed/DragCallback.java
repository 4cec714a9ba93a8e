/*
 * Receives drop and target-change events from DragDropHelper; the target arguments may be null.
 */
package unnamed;

import android.view.View;

public interface DragCallback
{
    public abstract void onDrop(View dragView, View target, float x, float y, Object localState);

    public abstract void onTargetChanged(View previous, View current);
}
