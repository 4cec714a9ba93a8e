package unnamed;

/** One money operation of the history. Field numbers chosen here: 1 time (ms), 2 amount, 3 commission, 4 balanceBefore, 5 comment, 6 currency. */
public final class MoneyOperation extends WireMessage {
    public boolean hasTime;
    public long time;
    public boolean hasAmount;
    public long amount;
    public boolean hasCommission;
    public long commission;
    public boolean hasBalanceBefore;
    public long balanceBefore;
    public boolean hasComment;
    public String comment = "";
    public boolean hasCurrency;
    public CurrencyType currency;

    private static final String[] F = {"time", "amount", "commission", "balanceBefore", "comment", "currency"};

    @Override
    protected String[] fields() {
        return F;
    }
}
