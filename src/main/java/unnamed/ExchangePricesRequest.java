package unnamed;

/** Money (8) request: JM to chips exchange prices (no fields); the reply is TimeWindowList. */
public final class ExchangePricesRequest extends WireMessage {
    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
