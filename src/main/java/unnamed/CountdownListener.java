package unnamed;

/**
 * Listener for the timers of a {@link CountdownManager}.
 */
public interface CountdownListener {

    /**
     * This method called, when some timer is started.
     * @param timerId The id of timer that was started
     * @param millisInFuture Time remaining when the timer started
     * @param endTime End time of the timer
     */
    void onStarted(int timerId, long millisInFuture, long endTime);

    /**
     * This method called, when some timer received tick event
     * @param timerId The id of the timer
     * @param millisUntilFinished Time that left to end.
     */
    void onTick(int timerId, long millisUntilFinished);

    /**
     * This method called, when some timer was stopped/canceled/expired
     * @param timerId The id of the timer
     */
    void onCancelled(int timerId);

}
