package unnamed;

import android.view.ViewGroup;

class MotionSplitSuppressor
        extends ViewGroupDelegate
{
    @Override
    public final void setMotionEventSplittingEnabled(ViewGroup group, boolean enabled) {
        // Splitting is always turned off, whatever is asked for.
        group.setMotionEventSplittingEnabled(false);
    }
}
