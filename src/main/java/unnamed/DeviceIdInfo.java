package unnamed;

/** User profile service (4) push: a server notification (VIP club, ...). Field numbers chosen here: 1 type, 2 message, 3 id. */
public final class DeviceIdInfo extends WireMessage {
    public boolean hasType;
    public BenefitType type;
    public boolean hasMessage;
    public String message = "";
    public boolean hasId;
    public long id;

    private static final String[] F = {"type", "message", "id"};

    @Override
    protected String[] fields() {
        return F;
    }
}
