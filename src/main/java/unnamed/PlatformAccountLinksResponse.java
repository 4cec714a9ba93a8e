package unnamed;

/** User profile service (4) reply with the user's platform account links. Field numbers chosen here: 1 result, 2 links. */
public final class PlatformAccountLinksResponse extends WireMessage {
    public boolean hasResult;
    public OperationResult2 result;
    public java.util.List<ClusterInfo> links = new java.util.ArrayList<ClusterInfo>();

    private static final String[] F = {"result", "links"};

    @Override
    protected String[] fields() {
        return F;
    }
}
