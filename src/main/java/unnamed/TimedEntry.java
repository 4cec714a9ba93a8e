package unnamed;

/**
 * A value with a start and end time. The constructor does not check their order.
 */
public final class TimedEntry {
    public final EntryValue value;
    public final long startUs;
    public final long endUs;

    public TimedEntry(EntryValue value, long startUs, long endUs) {
        this.value = value;
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
