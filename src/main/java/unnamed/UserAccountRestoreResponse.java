package unnamed;

/** A user profile service (4) reply (UserAccountRestoreResponse). Field numbers chosen here: 1 result. */
public final class UserAccountRestoreResponse extends WireMessage {
    public boolean hasResult;
    public StatusResponse2 result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
