package unnamed;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Turns flings into swipes: a fling counts when it travels farther than the touch slop along its
 * main axis at more than the minimum fling velocity. The owner feeds every touch event to
 * gestureDetector; nothing is consumed.
 */
public final class SwipeDetector extends GestureDetector.SimpleOnGestureListener {
    public final GestureDetector gestureDetector;
    private final SwipeListener listener;
    private final int minDistance;
    private final int minVelocity;

    public SwipeDetector(Context context, SwipeListener listener) {
        this.listener = listener;
        ViewConfiguration configuration = ViewConfiguration.get(context);
        this.minDistance = configuration.getScaledTouchSlop() * 4;
        this.minVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        this.gestureDetector = new GestureDetector(context, this);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e1 == null || e2 == null) {
            return false;
        }
        float dx = e2.getX() - e1.getX();
        float dy = e2.getY() - e1.getY();
        if (Math.abs(dx) > Math.abs(dy)) {
            if (Math.abs(dx) > minDistance && Math.abs(velocityX) > minVelocity) {
                if (dx > 0) {
                    listener.onSwipeRight();
                } else {
                    listener.onSwipeLeft();
                }
                return true;
            }
        } else if (Math.abs(dy) > minDistance && Math.abs(velocityY) > minVelocity) {
            if (dy > 0) {
                listener.onSwipeBottom();
            } else {
                listener.onSwipeTop();
            }
            return true;
        }
        return false;
    }
}
