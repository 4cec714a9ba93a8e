package unnamed;

/** Money (8) request: exchange JM to chips at a price. Field numbers chosen here: 1 userId (the price id the caller passes). */
public final class ExchangeJmRequest extends WireMessage {
    public boolean hasUserId;
    public long userId;

    private static final String[] F = {"userId"};

    public final ExchangeJmRequest setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
