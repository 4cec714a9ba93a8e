package unnamed;

/** Money (8) request: transfer JM to a user. Field numbers chosen here: 1 userId, 2 amount. */
public final class TransferJmRequest extends WireMessage {
    public boolean hasUserId;
    public long userId;
    public boolean hasAmount;
    public long amount;

    private static final String[] F = {"userId", "amount"};

    public final TransferJmRequest setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    public final TransferJmRequest setAmount(long value) {
        hasAmount = true;
        amount = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
