/*
 * Runs countdown timers keyed by id, at most one per id, and reports their events to a shared
 * listener list. Expiry and cancel both end in CountdownTimer.onFinish, which removes the timer
 * from the map and calls onCancelled.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages countdown timers by id and notifies the registered listeners about them.
 */
public final class CountdownManager {

    public IntSparseArray<CountdownTimer> timers;
    public List<CountdownListener> listeners;

    public CountdownManager() {
        timers = new IntSparseArray<CountdownTimer>();
        listeners = new ArrayList<CountdownListener>();
    }

    public final void start(int timerId, int millisInFuture, int seconds) {
        // Ends any timer already under this id, so its listeners get onCancelled before the new
        // onStarted.
        cancel(timerId);
        CountdownTimer countdownTimer = new CountdownTimer(this, timerId, millisInFuture, seconds);
        timers.put(timerId, countdownTimer);
        for (CountdownListener listener : countdownTimer.manager.listeners) {
            if (listener != null) {
                listener.onStarted(
                        countdownTimer.timerId,
                        countdownTimer.remaining,
                        countdownTimer.endTime);
            }
        }
        countdownTimer.start();
    }

    public final void cancel(int timerId) {
        CountdownTimer countdownTimer = timers.get(timerId);
        if (countdownTimer != null) {
            // Drops the pending tick message so the handler cannot fire again after onFinish.
            countdownTimer.handler.removeMessages(1);
            countdownTimer.onFinish();
        }
    }

    public final void addListener(CountdownListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

}
