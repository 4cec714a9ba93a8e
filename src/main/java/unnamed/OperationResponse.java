package unnamed;

/** The reply to an operation: 1 result (its status and text). */
public class OperationResponse extends WireMessage {
    public boolean hasResult;
    public RegistrationStatusMessage result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
