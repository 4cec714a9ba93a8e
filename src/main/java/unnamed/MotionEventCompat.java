/*
 * Static MotionEvent helpers that work across Android API levels. The action and pointer-index
 * helpers compute their results directly from the action bits. Every pointer, coordinate, source
 * and scroll query is forwarded to a single implementation object, picked once from
 * Build.VERSION.SDK_INT when the class is initialised.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;

public final class MotionEventCompat {
    private static final MotionEventCompatBase IMPL;

    static {
        if (Build.VERSION.SDK_INT >= 12) {
            IMPL = new VerticalScrollAxis();
        } else if (Build.VERSION.SDK_INT >= 9) {
            IMPL = new InputSourceReader();
        } else if (Build.VERSION.SDK_INT >= 5) {
            IMPL = new PointerHelperV5();
        } else {
            IMPL = new MotionEventCompatBase();
        }
    }

    /**
     * Returns the masked action being performed.
     */
    public static int getActionMasked(MotionEvent event) {
        return event.getAction() & ACTION_MASK;
    }

    /**
     * Returns the index of the pointer associated with the action.
     */
    public static int getActionIndex(MotionEvent event) {
        // The pointer index sits in bits 8 to 15. For an action of 0x0105: 0x0105 & 0xff00 =
        // 0x0100, which shifted right by 8 gives index 1, while getActionMasked gives 0x05.
        return (event.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
    }

    public static int getPointerId(MotionEvent event, int pointerIndex) {
        return IMPL.getPointerId(event, pointerIndex);
    }

    public static int getPointerCount(MotionEvent event) {
        return IMPL.getPointerCount(event);
    }

    public static float getX(MotionEvent event, int pointerIndex) {
        return IMPL.getX(event, pointerIndex);
    }

    public static float getY(MotionEvent event, int pointerIndex) {
        return IMPL.getY(event, pointerIndex);
    }

    public static int getPointerIndex(MotionEvent event, int pointerId) {
        return IMPL.findPointerIndex(event, pointerId);
    }

    public static int getSource(MotionEvent event) {
        return IMPL.getSource(event);
    }

    public static float getVerticalScroll(MotionEvent event) {
        // The axis number 9 is the same value as Android's MotionEvent.AXIS_VSCROLL and is passed
        // to the selected implementation.
        return IMPL.getVerticalScroll(event, AXIS_VSCROLL);
    }

    private static int AXIS_VSCROLL = 9;
    private static final int ACTION_MASK = 0x000000ff;
    private static final int ACTION_POINTER_INDEX_SHIFT = 8;
    private static final int ACTION_POINTER_INDEX_MASK = 0x0000ff00;
}
