package unnamed;

/** Money (8) request: hide or show the balance in the tops. Field numbers chosen here: 1 hideCashInTop, 2 currency. */
public final class SetHideCashInTopRequest extends WireMessage {
    public boolean hasHideCashInTop;
    public boolean hideCashInTop;
    public boolean hasCurrency;
    public CurrencyType currency;

    private static final String[] F = {"hideCashInTop", "currency"};

    public final SetHideCashInTopRequest setHideCashInTop(boolean value) {
        hasHideCashInTop = true;
        hideCashInTop = value;
        return this;
    }

    public final SetHideCashInTopRequest setCurrency(CurrencyType value) {
        hasCurrency = true;
        currency = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
