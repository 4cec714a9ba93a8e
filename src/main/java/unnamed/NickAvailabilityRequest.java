package unnamed;

/** Push token registration of the user profile service (4). Field numbers chosen here: 1 value (device token), 2 token, 3 type. */
public final class NickAvailabilityRequest extends WireMessage {
    public boolean hasValue;
    public String value = "";
    public boolean hasToken;
    public String token = "";
    public boolean hasType;
    public PushProvider type;

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"value", "token", "type"};

    public NickAvailabilityRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
