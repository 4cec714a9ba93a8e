package unnamed;

/** One money operation of the history. Field numbers chosen by P35: 1 time (ms), 2 amount, 3 commission, 4 balanceBefore, 5 comment, 6 currency. */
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

    public final MoneyOperation setTime(long value) {
        hasTime = true;
        time = value;
        return this;
    }

    public final MoneyOperation setAmount(long value) {
        hasAmount = true;
        amount = value;
        return this;
    }

    public final MoneyOperation setCommission(long value) {
        hasCommission = true;
        commission = value;
        return this;
    }

    public final MoneyOperation setBalanceBefore(long value) {
        hasBalanceBefore = true;
        balanceBefore = value;
        return this;
    }

    public final MoneyOperation setComment(String value) {
        hasComment = true;
        comment = value;
        return this;
    }

    public final MoneyOperation setCurrency(CurrencyType value) {
        hasCurrency = true;
        currency = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
