package unnamed;

/** A goods purchase (a gift or property a user got). Field numbers chosen here: 1 purchaseId, 2 userId, 3 senderId, 4 goods, 5 amount, 6 comment, 7 timestamp. */
public final class GoodsPurchase extends WireMessage {
    public boolean hasPurchaseId;
    public long purchaseId;
    public boolean hasUserId;
    public long userId;
    public boolean hasSenderId;
    public long senderId;
    public boolean hasGoods;
    public Goods goods;
    public boolean hasAmount;
    public long amount;
    public boolean hasComment;
    public String comment = "";
    public boolean hasTimestamp;
    public long timestamp;

    private static final String[] F = {"purchaseId", "userId", "senderId", "goods", "amount", "comment", "timestamp"};

    public final GoodsPurchase setPurchaseId(long value) {
        hasPurchaseId = true;
        purchaseId = value;
        return this;
    }

    public final GoodsPurchase setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    public final GoodsPurchase setGoods(Goods value) {
        hasGoods = true;
        goods = value;
        return this;
    }

    public final GoodsPurchase setTimestamp(long value) {
        hasTimestamp = true;
        timestamp = value;
        return this;
    }

    public static GoodsPurchase parseFrom(byte[] data) {
        return (GoodsPurchase) new GoodsPurchase().mergeFrom(data);
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
