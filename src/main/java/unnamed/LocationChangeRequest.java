package unnamed;

/** App review request of the user profile service (4) (which app and platform, where the review was left). Field numbers chosen here: 1 appId, 2 platform, 3 locationId, 4 locationName. */
public final class LocationChangeRequest extends WireMessage {
    public boolean hasAppId;
    public String appId = "";
    public boolean hasPlatform;
    public String platform = "";
    public boolean hasLocationId;
    public int locationId;
    public boolean hasLocationName;
    public String locationName = "";

    private static final String[] F = {"appId", "platform", "locationId", "locationName"};

    @Override
    protected String[] fields() {
        return F;
    }
}
