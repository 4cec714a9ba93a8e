package unnamed;

/** User profile service (4) reply to the push token registration. Field numbers chosen here: 1 result. */
public final class PushTokenResponse extends WireMessage {
    public boolean hasResult;
    public OperationResult2 result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
