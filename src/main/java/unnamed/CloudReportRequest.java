package unnamed;

/** A complaint about a user (user profile service 4). Field numbers chosen here: 1 userId, 2 text (complaint type), 3 message (comment). */
public final class CloudReportRequest extends WireMessage {
    public boolean hasUserId;
    public long userId;
    public boolean hasText;
    public String text = "";
    public boolean hasMessage;
    public String message = "";

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"userId", "text", "message"};

    public CloudReportRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
