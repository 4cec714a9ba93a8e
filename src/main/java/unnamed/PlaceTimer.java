/*
 * Tracks a countdown for one timer type. start records the remaining milliseconds and the
 * wall-clock start time. The elapsed time is subtracted lazily, only when stop or saveState calls
 * updateRemaining. saveState then writes the timer into a nested Bundle keyed by its type.
 */
package unnamed;

import android.os.Bundle;

public final class PlaceTimer {

    /**
     * true if timer is started
     */
    public boolean isRunning = false;

    /**
     * remaining time in milliseconds
     */
    public long remainsTime;

    /**
     * start timestamp in milliseconds
     */
    private long startTime;

    /**
     * timer duration
     */
    long duration;

    private TimerType type;

    public PlaceTimer(TimerType type) {
        this.type = type;
    }

    public final void start(long millisUntilFinished) {
        // A zero or negative duration leaves the timer stopped, with zero remaining.
        if (millisUntilFinished > 0) {
            remainsTime = millisUntilFinished;
            isRunning = true;
            startTime = System.currentTimeMillis();
        } else {
            remainsTime = 0;
            isRunning = false;
        }
    }

    public final void stop() {
        updateRemaining();
        isRunning = false;
    }

    private void updateRemaining() {
        if (isRunning) {
            long now = System.currentTimeMillis();
            // For example, 5000 ms remaining with 1200 ms elapsed leaves 3800. startTime then
            // moves to now, so the next update does not subtract those 1200 ms again.
            remainsTime -= now - startTime;
            if (remainsTime <= 0) {
                remainsTime = 0;
                isRunning = false;
            } else {
                startTime = now;
            }
        }
    }

    public final void saveState(Bundle dst) {
        updateRemaining();

        Bundle timerBundle = new Bundle();
        timerBundle.putBoolean("timerIsStarted", isRunning);
        timerBundle.putLong("timerMillisUntilFinished", remainsTime);
        timerBundle.putLong("timerDuration", duration);

        // TablePlace.getTimerBundle reads this back using type.name(), so both keys agree only
        // while TimerType's string form equals its name.
        dst.putBundle("timerType" + type, timerBundle);
    }

}
