package unnamed;

/** A one-string request carried in SettingsMessage (user profile service 4), e.g. the guest login for migration. Field numbers chosen here: 1 value. */
public final class StringArgRequest extends WireMessage {
    public boolean hasValue;
    public String value = "";

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"value"};

    public StringArgRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
