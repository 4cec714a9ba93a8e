package unnamed;

/** Reply to the messaging bind. Field numbers chosen here: 1 domain, 2 error. */
public final class LoginResponse extends WireMessage {
    public boolean hasDomain;
    public String domain = "";
    public boolean hasError;
    public ResultStatus error;

    private static final String[] F = {"domain", "error"};

    @Override
    protected String[] fields() {
        return F;
    }
}
