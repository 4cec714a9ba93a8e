package unnamed;

/** Confirm a platform account link (user profile service 4). Field numbers chosen here: 1 mode (platform), 2 label, 3 text, 4 detail. */
public final class PlatformAccountLinkConfirmRequest extends WireMessage {
    public boolean hasMode;
    public ModeKind mode;
    public boolean hasLabel;
    public String label = "";
    public boolean hasText;
    public String text = "";
    public boolean hasDetail;
    public String detail = "";

    private static final String[] F = {"mode", "label", "text", "detail"};

    @Override
    protected String[] fields() {
        return F;
    }
}
