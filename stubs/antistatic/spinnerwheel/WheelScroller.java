// Stand-in for the spinnerwheel library's WheelScroller: runs a Scroller on the view's animation frames and hands
// each step to the wheel (R8 field name d = the Scroller).
package antistatic.spinnerwheel;

import android.view.animation.Interpolator;
import android.widget.Scroller;

public class WheelScroller implements Runnable {
    public Scroller d;
    private final AbstractWheel wheel;
    private int last;
    private boolean running;

    WheelScroller(AbstractWheel wheel) { this.wheel = wheel; d = new Scroller(wheel.getContext()); }

    void setInterpolator(Interpolator i) { d.forceFinished(true); d = new Scroller(wheel.getContext(), i); }

    void scroll(int distance, int time) {
        d.forceFinished(true);
        last = 0;
        d.startScroll(0, 0, distance, 0, time);
        if (!running) { running = true; wheel.postOnAnimation(this); }
    }

    @Override
    public void run() {
        boolean more = d.computeScrollOffset();
        int cur = d.getCurrX(), delta = last - cur;
        last = cur;
        if (delta != 0) wheel.doScroll(delta);
        if (more && !d.isFinished()) { wheel.postOnAnimation(this); return; }
        running = false;
        wheel.justify();
    }
}
