package unnamed;

/**
 * A value with a start and end time. The constructor does not check their order.
 * The game service also answers SitDownSpectatorRequest with it: timestamp is the table id, result
 * the outcome, count the place the human got, enabled whether he starts sitting out (field numbers
 * chosen here).
 */
public final class TimedEntry<EntryValue> extends WireMessage {
    public final EntryValue value;
    public final long startUs;
    public final long endUs;
    public boolean hasTimestamp; public long timestamp;
    public boolean hasResult; public OperationStatus result;
    public boolean hasCount; public int count;
    public boolean hasEnabled; public boolean enabled;

    public TimedEntry() {
        this(null, 0, 0);
    }

    public TimedEntry(EntryValue value, long startUs, long endUs) {
        this.value = value;
        this.startUs = startUs;
        this.endUs = endUs;
    }

    private static final String[] F = {"timestamp", "result", "count", "enabled"};

    @Override
    protected String[] fields() {
        return F;
    }
}
