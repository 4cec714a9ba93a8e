package unnamed;

import android.os.Message;
import android.os.SystemClock;

import com.renlano.client.android.views.TimerView;

/**
 * Ticks a running TimerView (message 1): the shown time is the start value minus (counting down,
 * not below zero) or plus the time since start; the view redraws each second. A count down that
 * reaches zero stops and tells the view's listener.
 */
public final class TimerViewHandler extends WeakHandler<TimerView> {
    public TimerViewHandler(TimerView view) {
        super(view);
    }

    @Override
    public void onMessage(TimerView view, Message msg) {
        if (msg.what != 1) {
            return;
        }
        long elapsed = SystemClock.elapsedRealtime() - view.startTime;
        TimeCounter counter = view.timeCounter;
        counter.time = view.countDown ? Math.max(0, counter.startValue - elapsed) : counter.startValue + elapsed;
        view.updateText();
        if (view.countDown && counter.time == 0) {
            view.stop();
            if (view.onTimeIsOverListener != null) {
                view.onTimeIsOverListener.onTimeIsOver(view);
            }
        } else {
            // The next redraw falls on the next whole second of the shown time.
            sendMessageDelayed(obtainMessage(1), 1000 - elapsed % 1000);
        }
    }
}
