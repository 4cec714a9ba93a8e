package unnamed;

/** Changed privacy levels of the user profile service (4). Field numbers chosen here: 1 textMessagesLevel, 2 pushMessagesLevel, 3 addToFriendsLevel, 4 inviteToTournamentsLevel, 5 inviteToTablesLevel, 6 acceptGiftsLevel. */
public final class PrivacySettingsSaveRequest extends WireMessage {
    public boolean hasTextMessagesLevel;
    public AccessLevel textMessagesLevel;
    public boolean hasPushMessagesLevel;
    public AccessLevel pushMessagesLevel;
    public boolean hasAddToFriendsLevel;
    public AccessLevel addToFriendsLevel;
    public boolean hasInviteToTournamentsLevel;
    public AccessLevel inviteToTournamentsLevel;
    public boolean hasInviteToTablesLevel;
    public AccessLevel inviteToTablesLevel;
    public boolean hasAcceptGiftsLevel;
    public AccessLevel acceptGiftsLevel;

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"textMessagesLevel", "pushMessagesLevel", "addToFriendsLevel", "inviteToTournamentsLevel", "inviteToTablesLevel", "acceptGiftsLevel"};

    public PrivacySettingsSaveRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
