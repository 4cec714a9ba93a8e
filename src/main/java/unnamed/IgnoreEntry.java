package unnamed;

/**
 * One entry of the user's ignore (privacy) list. Field numbers chosen here: 1 type, 2 value,
 * 3 allow, 4 blockMessages, 5 blockPresence, 6 order.
 */
public final class IgnoreEntry extends WireMessage {
    public boolean hasType;
    public IgnoreEntryType type;
    public boolean hasValue;
    public String value = "";
    public boolean hasAllow;
    public boolean allow;
    public boolean hasBlockMessages;
    public boolean blockMessages;
    public boolean hasBlockPresence;
    public boolean blockPresence;
    public boolean hasOrder;
    public int order;

    private static final String[] F = {"type", "value", "allow", "blockMessages", "blockPresence", "order"};

    @Override
    protected String[] fields() {
        return F;
    }
}
