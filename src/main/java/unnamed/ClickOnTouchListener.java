/*
 * Turns a view's raw touch stream into clicks. ACTION_DOWN arms the pressed flag and ACTION_CANCEL
 * disarms it. ACTION_UP fires the click listener only if the flag is still set and the lift point
 * lies inside the view's hit rectangle.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

final class ClickOnTouchListener implements View.OnTouchListener {
    /**
     * Package-visible so ScrollStateListener can clear it when a drag starts, which stops the lift
     * that ends a drag from counting as a click.
     */
    boolean pressed = false;
    private Rect hitRect = new Rect();
    private View.OnClickListener listener;

    public ClickOnTouchListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getAction();
        switch (action) {
        case MotionEvent.ACTION_DOWN:
            pressed = true;
            break;
        case MotionEvent.ACTION_UP:
            if (pressed) {
                // getHitRect reports the view's bounds in the parent's coordinates.
                view.getHitRect(hitRect);
                // relative to the view
                int eventX = (int) event.getX();
                int eventY = (int) event.getY();
                // represent coord relative to the list
                eventX += view.getLeft();
                eventY += view.getTop();
                if (hitRect.contains(eventX, eventY) && listener != null) {
                    pressed = false;
                    listener.onClick(view);
                    // The event is consumed only when a click fired; every other path returns
                    // false.
                    return true;
                }
                pressed = false;
            }
            break;
        case MotionEvent.ACTION_CANCEL:
            pressed = false;
            break;
        }
        return false;
    }
}
