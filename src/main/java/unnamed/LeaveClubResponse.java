package unnamed;

/** Field numbers chosen here: 1 result. */
public final class LeaveClubResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
