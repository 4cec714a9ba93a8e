package unnamed;

/** Money (8) request: the accounts of a user. Field numbers chosen here: 1 userId. */
public final class AccountsRequest extends WireMessage {
    public boolean hasUserId;
    public long userId;

    private static final String[] F = {"userId"};

    public final AccountsRequest setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
