package unnamed;

/** A key/value payment data entry (purchase data, signature). Field numbers chosen here: 1 key, 2 value. */
public final class PaymentDataBuilder extends WireMessage {
    public boolean hasKey;
    public String key = "";
    public boolean hasValue;
    public String value = "";

    private static final String[] F = {"key", "value"};

    @Override
    protected String[] fields() {
        return F;
    }
}
