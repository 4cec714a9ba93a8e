package unnamed;

/** Money (8) reply to OperationsRequest. Field numbers chosen here: 1 result, 2 operations. */
public final class OperationsResponse extends WireMessage {
    public boolean hasResult;
    public OperationData result;
    public java.util.List<MoneyOperation> operations = new java.util.ArrayList<MoneyOperation>();

    private static final String[] F = {"result", "operations"};

    @Override
    protected String[] fields() {
        return F;
    }
}
