package unnamed;

/** A money account (AccountsResponse, AccountChange push). Field numbers chosen here: 1 currency, 2 balance, 3 blocked, 4 hideCashInTop. */
public final class MoneyAccount extends WireMessage {
    public boolean hasCurrency;
    public CurrencyType currency;
    public boolean hasBalance;
    public long balance;
    public boolean hasBlocked;
    public long blocked;
    public boolean hasHideCashInTop;
    public boolean hideCashInTop;

    private static final String[] F = {"currency", "balance", "blocked", "hideCashInTop"};

    @Override
    protected String[] fields() {
        return F;
    }
}
