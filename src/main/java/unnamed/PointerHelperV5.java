package unnamed;

import android.view.MotionEvent;

/**
 * Passes straight through to the multi-touch MotionEvent API. findPointerIndex yields -1 when the
 * pointer id is not in the event.
 */
class PointerHelperV5 extends MotionEventCompatBase {
  @Override
  public final int getPointerId(MotionEvent event, int index) {
    return event.getPointerId(index);
  }

  @Override
  public final int findPointerIndex(MotionEvent event, int pointerId) {
    return event.findPointerIndex(pointerId);
  }

  @Override
  public final int getPointerCount(MotionEvent event) {
    return event.getPointerCount();
  }

  @Override
  public final float getX(MotionEvent event, int pointerIndex) {
    return event.getX(pointerIndex);
  }

  @Override
  public final float getY(MotionEvent event, int pointerIndex) {
    return event.getY(pointerIndex);
  }
}
