package unnamed;

/** Result of a store/career operation: a result code and the server's message. Field numbers chosen here: 1 code, 2 message. */
public final class OperationResult extends WireMessage {
    public boolean hasCode;
    public ResultCode code;
    public boolean hasMessage;
    public String message = "";

    private static final String[] F = {"code", "message"};

    @Override
    protected String[] fields() {
        return F;
    }
}
