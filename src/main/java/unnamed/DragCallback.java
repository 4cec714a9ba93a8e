package unnamed;

import android.view.View;

public interface DragCallback
{
    /**
     * The target is null when a drop happens with no candidates.
     */
    public abstract void onDrop(View view, View view1, float f, float f1, Object obj);

    /**
     * The previous target comes first, then the new one; either may be null.
     */
    public abstract void onTargetChanged(View view, View view1);
}
