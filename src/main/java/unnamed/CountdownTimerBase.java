package unnamed;

import android.os.Handler;
import android.os.SystemClock;

/**
 * Countdown timer similar to {@link android.os.CountDownTimer}.
 */
public abstract class CountdownTimerBase {

    /**
     * The interval in millis that the user receives callbacks
     */
    final long countDownInterval;

    /**
     * Created at construction, so it uses the looper of the constructing thread.
     */
    Handler handler = new TimerHandler(this);

    private final long millisInFuture;
    long stopTimeInFuture;

    /**
     * @param millisInFuture    The number of millis in the future from the call
     *                          to {@link #start} until the countdown is done and {@link #onFinish()}
     *                          is called.
     * @param countDownInterval Not used; {@link #onTick(long)} callbacks come every 1000 millis.
     */
    public CountdownTimerBase(long millisInFuture, long countDownInterval) {
        this.millisInFuture = millisInFuture;
        // The interval is always 1000; the argument is ignored.
        this.countDownInterval = 1000;
    }

    /**
     * Start the countdown.
     */
    public synchronized CountdownTimerBase start() {
        // A non-positive duration finishes synchronously and sends no message.
        if (millisInFuture <= 0) {
            onFinish();
        } else {
            // elapsedRealtime is unaffected by wall-clock changes.
            stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
            // Sent without delay, so the first onTick arrives almost at once with about the full
            // duration.
            handler.sendMessage(handler.obtainMessage(1));
        }
        return this;
    }


    /**
     * Callback fired on regular interval.
     *
     * @param millisUntilFinished The amount of time until finished.
     */
    public abstract void onTick(long millisUntilFinished);

    /**
     * Callback fired when the time is up.
     */
    public abstract void onFinish();

}
