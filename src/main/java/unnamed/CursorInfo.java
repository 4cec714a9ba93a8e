package unnamed;

/** User profile service (4) reply with a user's privacy settings. Field numbers chosen here: 1 result, 2 settings. */
public final class CursorInfo extends WireMessage {
    public boolean hasResult;
    public OperationResult2 result;
    public boolean hasSettings;
    public PrivacySettings2 settings;

    private static final String[] F = {"result", "settings"};

    @Override
    protected String[] fields() {
        return F;
    }
}
