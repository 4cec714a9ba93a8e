package unnamed;

/**
 * A notice about a chat or room: a text line for a room, or an error for a message sent to. Field
 * numbers chosen here: 1 kind, 2 detail, 3 to, 4 text, 5 error.
 */
public final class NotificationMessage extends WireMessage {
    public boolean hasKind;
    public NotificationKind kind;
    public boolean hasDetail;
    public NotificationDetail detail;
    public boolean hasTo;
    public String to = "";
    public boolean hasText;
    public String text = "";
    public boolean hasError;
    public ResultStatus error;

    private static final String[] F = {"kind", "detail", "to", "text", "error"};

    @Override
    protected String[] fields() {
        return F;
    }
}
