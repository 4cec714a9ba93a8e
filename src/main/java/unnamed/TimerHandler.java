package unnamed;

import android.os.Message;
import android.os.SystemClock;

final class TimerHandler extends WeakHandler {

    @Override
    public final void onMessage(Object context, Message msg) {
        CountdownTimerBase timer = (CountdownTimerBase) context;
        // Uses the same monitor as start(), so starting and a tick never interleave.
        synchronized (timer) {
            final long millisLeft = timer.stopTimeInFuture - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                timer.onFinish();
            } else if (millisLeft < timer.countDownInterval) {
                // no tick, just delay until done
                sendMessageDelayed(obtainMessage(1), millisLeft);
                // The last tick reports the sub-second remainder; the message sent above arrives
                // at the end time and finishes the timer.
                timer.onTick(millisLeft);
            } else {
                long lastTickStart = SystemClock.elapsedRealtime();
                timer.onTick(millisLeft);

                // take into account user's onTick taking time to execute
                long delay = lastTickStart + timer.countDownInterval - SystemClock.elapsedRealtime();

                // special case: user's onTick took more than interval to
                // complete, skip to next interval
                while (delay < 0) {
                    // If onTick took 2500 ms, -1500 becomes 500, skipping the missed ticks.
                    delay += timer.countDownInterval;
                }
                sendMessageDelayed(obtainMessage(1), delay);
            }
        }
    }

    TimerHandler(CountdownTimerBase timer) {
        super(timer);
    }

}
