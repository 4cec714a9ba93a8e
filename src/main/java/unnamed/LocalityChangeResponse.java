package unnamed;

/** A user profile service (4) reply (LocalityChangeResponse). Field numbers chosen here: 1 result. */
public final class LocalityChangeResponse extends WireMessage {
    public boolean hasResult;
    public StatusResponse2 result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
