/*
 * An immutable holder that pairs a value with a long timestamp and a float scale, set at
 * construction.
 */
package unnamed;

public final class TimedValue {
    public final Object value;
    public final long timestamp;
    public final float scale;

    public TimedValue(Object value, long timestamp, float scale, boolean flag, long extra) {
        this.value = value;
        this.timestamp = timestamp;
        this.scale = scale;
    }
}
