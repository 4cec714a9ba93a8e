package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.renlano.client.android.app.activities.DurakGameFragment;

/**
 * Touches on the free space around the human's hand go to the hand, shifted into its coordinates.
 */
public final class HandTouchListener implements View.OnTouchListener {
    private final DurakGameFragment fragment;
    private final View parent;

    public HandTouchListener(DurakGameFragment fragment, View parent) {
        this.fragment = fragment;
        this.parent = parent;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View hand = fragment.humanHandLayout;
        if (hand == null || hand.getVisibility() != View.VISIBLE) {
            return false;
        }
        MotionEvent shifted = MotionEvent.obtain(event);
        shifted.offsetLocation(parent.getScrollX() - hand.getLeft(), parent.getScrollY() - hand.getTop());
        boolean handled = hand.dispatchTouchEvent(shifted);
        shifted.recycle();
        return handled;
    }
}
