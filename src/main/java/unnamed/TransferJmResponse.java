package unnamed;

/** Money (8) reply to TransferJmRequest. Field numbers chosen here: 1 result. */
public final class TransferJmResponse extends WireMessage {
    public boolean hasResult;
    public OperationData result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
