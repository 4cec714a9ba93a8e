/*
 * Reports a MotionEvent's input source by reading getSource from the event.
 */
package unnamed;

import android.view.MotionEvent;

class InputSourceReader extends PointerHelperV5 {
    @Override
    public final int getSource(MotionEvent motionevent)
    {
        return motionevent.getSource();
    }
}
