package unnamed;

/** Create a link to a social platform account (user profile service 4). Field numbers chosen here: 1 kind (platform), 2 label (external user id), 3 text (access token), 4 detail. */
public final class PlatformAccountLinkCreateRequest extends WireMessage {
    public boolean hasKind;
    public ModeKind kind;
    public boolean hasLabel;
    public String label = "";
    public boolean hasText;
    public String text = "";
    public boolean hasDetail;
    public String detail = "";

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"kind", "label", "text", "detail"};

    public PlatformAccountLinkCreateRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
