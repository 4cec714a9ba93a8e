package unnamed;

/**
 * Answer to an invitation to a table (accept 1 or 0), optionally asking for the table profile. Field
 * numbers chosen here.
 */
public final class ConfirmInvitationRequest extends WireMessage {
    public boolean hasAccept;
    public int accept;
    public boolean hasAutoRequestTableProfile;
    public boolean autoRequestTableProfile;
    public boolean hasAutoRequestTablePassword;
    public String autoRequestTablePassword = "";

    private static final String[] F = {"accept", "autoRequestTableProfile", "autoRequestTablePassword"};

    @Override
    protected String[] fields() {
        return F;
    }
}
