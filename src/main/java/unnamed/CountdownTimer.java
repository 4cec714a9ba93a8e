/*
 * Holds one timer's id, remaining time and end time, and forwards each tick and the finish to the
 * manager's listeners.
 */
package unnamed;

/**
 * This class represents a Timer instance, which is managed by {@link CountdownManager}
 */
final class CountdownTimer extends CountdownTimerBase {

    final CountdownManager manager;
    final int timerId;
    long remaining;
    final long endTime;
    public CountdownTimer(CountdownManager manager, int timerId, long millisInFuture, long seconds) {
        // The countdown lasts seconds minus millisInFuture; e.g. seconds 10000 and millisInFuture
        // 2000 give 8000 ms, ticking every 1000 ms.
        super(seconds - millisInFuture, 1000);
        this.manager = manager;
        this.timerId = timerId;
        remaining = seconds - millisInFuture;
        endTime = seconds;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        remaining = millisUntilFinished;
        for (CountdownListener listener : manager.listeners) {
            if (listener != null) {
                listener.onTick(timerId, millisUntilFinished);
            }
        }
    }

    @Override
    public final void onFinish() {
        remaining = 0;
        // Removing here lets both expiry and CountdownManager.cancel unregister the timer.
        manager.timers.remove(timerId);
        for (CountdownListener listener : manager.listeners) {
            if (listener != null) {
                listener.onCancelled(timerId);
            }
        }
    }

}
