/*
 * Single-pointer answers to MotionEvent queries. Only pointer id 0 and index 0 are valid; any
 * other index throws IndexOutOfBoundsException. Coordinates come from the event's own getX and
 * getY, while pressure, source, action index and scroll report fixed defaults.
 */
package unnamed;

import android.view.MotionEvent;

class MotionEventCompatBase {
    public int findPointerIndex(MotionEvent event, int pointerId) {
        // Pointer id 0 maps to index 0; any other id gives -1, meaning not found.
        return pointerId == 0 ? 0 : -1;
    }

    public int getPointerId(MotionEvent event, int pointerIdx) {
        if (pointerIdx != 0) {
          throw new IndexOutOfBoundsException(
              "Pre-Eclair does not support multiple pointers");
        }
        return 0;
    }

    public float getX(MotionEvent event, int pointerIdx) {
        if (pointerIdx != 0) {
          throw new IndexOutOfBoundsException(
              "Pre-Eclair does not support multiple pointers");
        }
        return event.getX();
    }

    public float getY(MotionEvent event, int pointerIdx) {
        if (pointerIdx != 0) {
          throw new IndexOutOfBoundsException(
              "Pre-Eclair does not support multiple pointers");
        }
        return event.getY();
    }

    public int getPointerCount(MotionEvent event) {
        return 1;
    }

    public int getActionIndex(MotionEvent event) {
        return 0;
    }

    public float getPressure(MotionEvent event, int pointerIdx) {
        return 0.0f;
    }

    public int getSource(MotionEvent event) {
        return 0;
    }

    public float getVerticalScroll(MotionEvent event, int axis) {
        return 0.0f;
    }
}
