package unnamed;

/**
 * A user profile service (4) reply (SendAppReviewResponse): the complaint status. Field numbers
 * chosen here: 1 result, 2 complaintsLeft (complaints the user may still send; the complaint
 * form is offered only while it is above 0).
 */
public final class SendAppReviewResponse extends WireMessage {
    public boolean hasResult;
    public StatusResponse2 result;
    public boolean hasComplaintsLeft;
    public int complaintsLeft;

    private static final String[] F = {"result", "complaintsLeft"};

    @Override
    protected String[] fields() {
        return F;
    }
}
