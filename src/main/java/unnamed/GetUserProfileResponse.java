package unnamed;

/** User profile service (4) reply with a user's profile. Field numbers chosen here: 1 profile. */
public final class GetUserProfileResponse extends WireMessage {
    public boolean hasProfile;
    public ProfileRecord profile;

    private static final String[] F = {"profile"};

    @Override
    protected String[] fields() {
        return F;
    }
}
