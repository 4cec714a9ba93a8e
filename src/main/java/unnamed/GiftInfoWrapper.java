package unnamed;

/** The chips gift of the action service (IGiftInfo's message): its key, chips amount and period, the time until it is ready (ms), what the next gift will be, and the cashier's price and bonus shown with it. Field numbers chosen here: 1 key, 2 currency, 3 amount, 4 period, 5 timeToReady, 6 nextAmount, 7 nextPeriod, 8 price, 9 bonusPercent. */
public final class GiftInfoWrapper extends WireMessage {
    public boolean hasKey;
    public String key = "";
    public boolean hasCurrency;
    public CurrencyType currency;
    public boolean hasAmount;
    public long amount;
    public boolean hasPeriod;
    public long period;
    public boolean hasTimeToReady;
    public long timeToReady;
    public boolean hasNextAmount;
    public long nextAmount;
    public boolean hasNextPeriod;
    public long nextPeriod;
    public boolean hasPrice;
    public int price;
    public boolean hasBonusPercent;
    public int bonusPercent;

    private static final String[] F = {"key", "currency", "amount", "period", "timeToReady", "nextAmount", "nextPeriod", "price", "bonusPercent"};

    public GiftInfoWrapper setAmount(long value) {
        hasAmount = true;
        amount = value;
        return this;
    }

    public GiftInfoWrapper setPeriod(long value) {
        hasPeriod = true;
        period = value;
        return this;
    }

    public GiftInfoWrapper setTimeToReady(long value) {
        hasTimeToReady = true;
        timeToReady = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
