/*
 * Turns a press and release inside a view into a click for a game fragment listener.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

public final class TouchClickListener implements View.OnTouchListener {
    public GameFragmentClickListener clickListener;
    public boolean pressed;
    /**
     * Must be set before an ACTION_UP arrives while pressed; it is refilled with the view's bounds
     * on each release.
     */
    public Rect hitRect;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Rect rect = this.hitRect;
        final int action = event.getAction();
        if (action == MotionEvent.ACTION_UP) {
            if (pressed) {
                view.getHitRect(rect);
                // Event coordinates are relative to the view, while the hit rect is in the
                // parent's; adding left and top puts both in the parent's space. Example: left 20
                // and x 5 give 25.
                int x = view.getLeft() + (int) event.getX();
                int y = view.getTop() + (int) event.getY();
                if (rect.contains(x, y)) {
                    if (clickListener != null) {
                        clickListener.onClick(view);
                        return true;
                    }
                }
                pressed = false;
            }
            // Unhandled events return false so other touch handling still sees them.
            return false;
        }
        if (action == MotionEvent.ACTION_DOWN) {
            pressed = true;
            return false;
        }
        if (action == MotionEvent.ACTION_CANCEL) {
            pressed = false;
            return false;
        }
        return false;
    }
}
