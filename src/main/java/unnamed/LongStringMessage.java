package unnamed;

/** A user id plus a string request of the user profile service (4) (profile, account restore). Field numbers chosen here: 1 longValue, 2 stringValue. */
public final class LongStringMessage extends WireMessage {
    public boolean hasLongValue;
    public long longValue;
    public boolean hasStringValue;
    public String stringValue = "";

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"longValue", "stringValue"};

    public LongStringMessage(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
