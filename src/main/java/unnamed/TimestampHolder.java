/*
 * Base entry built from an int passed to BaseEntry, plus a mutable timestamp.
 */
package unnamed;

public final class TimestampHolder extends BaseEntry {
    public long timestamp;

    public TimestampHolder(int i) {
        super(i);
    }
}
