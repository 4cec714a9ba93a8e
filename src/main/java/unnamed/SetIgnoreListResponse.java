package unnamed;

/** Reply to a new ignore list; no error means it was stored. Field number chosen here: 1 error. */
public final class SetIgnoreListResponse extends WireMessage {
    public boolean hasError;
    public ResultStatus error;

    private static final String[] F = {"error"};

    @Override
    protected String[] fields() {
        return F;
    }
}
