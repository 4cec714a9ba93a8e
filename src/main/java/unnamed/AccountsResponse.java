package unnamed;

/** Money (8) reply to AccountsRequest. Field numbers chosen here: 1 result, 2 accounts. */
public final class AccountsResponse extends WireMessage {
    public boolean hasResult;
    public OperationData result;
    public java.util.List<MoneyAccount> accounts = new java.util.ArrayList<MoneyAccount>();

    private static final String[] F = {"result", "accounts"};

    @Override
    protected String[] fields() {
        return F;
    }
}
