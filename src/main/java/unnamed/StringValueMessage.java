package unnamed;

/** A one-string request of the user profile service (4): locale, nick, slogan, locality. Field numbers chosen here: 1 value. */
public final class StringValueMessage extends WireMessage {
    public boolean hasValue;
    public String value = "";

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"value"};

    public StringValueMessage(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
