package unnamed;

/** A user profile service (4) reply (UserSloganResponse). Field numbers chosen here: 1 result. */
public final class UserSloganResponse extends WireMessage {
    public boolean hasResult;
    public StatusResponse2 result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
