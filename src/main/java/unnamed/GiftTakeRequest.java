package unnamed;

/**
 * Take a gift (kind 0), hide cash in the JM top (money), or leaderboard parameters (kind 2). Field
 * numbers chosen here: 1 giftKey, 2 currency, 3 hideCash, 4 flag, 5 leaderboardType.
 */
public final class GiftTakeRequest extends WireMessage {
    public final int kind;
    public boolean hasGiftKey;
    public String giftKey = "";
    public boolean hasCurrency;
    public CurrencyType currency;
    public boolean hasHideCash;
    public boolean hideCash;
    public boolean hasFlag;
    public boolean flag;
    public boolean hasLeaderboardType;
    public LeaderboardType leaderboardType;

    private static final String[] F = {"giftKey", "currency", "hideCash", "flag", "leaderboardType"};

    public GiftTakeRequest() {
        this(0);
    }

    public GiftTakeRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }

    public GiftTakeRequest setGiftKey(String value) {
        hasGiftKey = true;
        giftKey = value;
        return this;
    }

    public GiftTakeRequest setCurrency(CurrencyType value) {
        hasCurrency = true;
        currency = value;
        return this;
    }
}
