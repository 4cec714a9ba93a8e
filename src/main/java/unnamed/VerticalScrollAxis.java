/*
 * Reports a motion event's vertical scroll axis and ignores the pointer index.
 */
package unnamed;

import android.view.MotionEvent;

final class VerticalScrollAxis extends InputSourceReader {

    @Override
    public final float getVerticalScroll(MotionEvent event, int pointerIndex) {
        return event.getAxisValue(MotionEvent.AXIS_VSCROLL);
    }

}
