package unnamed;

/**
 * The time a TimerView shows: the value it was started with and the current value (ms).
 */
public final class TimeCounter {
    public long startValue;
    public long time;

    public TimeCounter(long time) {
        setTime(time);
    }

    public final void setTime(long time) {
        this.startValue = time;
        this.time = time;
    }
}
