package unnamed;

/** App id and platform, carried in SettingsMessage.signature (app review state) and by registration. Field numbers chosen here: 1 appId, 2 platform, 3 email, 4 deviceId. */
public final class PasswordRemindRequest extends WireMessage {
    public boolean hasAppId;
    public String appId = "";
    public boolean hasPlatform;
    public String platform = "";
    public boolean hasEmail;
    public String email = "";
    public boolean hasDeviceId;
    public String deviceId = "";

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"appId", "platform", "email", "deviceId"};

    public PasswordRemindRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
