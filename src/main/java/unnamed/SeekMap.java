/*
 * Declares three queries: a duration, the seek points for a given time and whether seeking is
 * possible.
 */
package unnamed;

public interface SeekMap {
    long getDurationUs();

    SeekPoints getSeekPoints(long timeUs);

    boolean isSeekable();
}
