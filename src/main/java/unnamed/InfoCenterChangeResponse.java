package unnamed;

/** A user profile service (4) reply (InfoCenterChangeResponse). Field numbers chosen here: 1 result. */
public final class InfoCenterChangeResponse extends WireMessage {
    public boolean hasResult;
    public StatusResponse2 result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
