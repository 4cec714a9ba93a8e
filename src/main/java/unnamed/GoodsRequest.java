package unnamed;

/** Goods store (21) request: a user's goods. Field numbers chosen here: 1 goodsType, 2 userId, 3 limit. */
public final class GoodsRequest extends WireMessage {
    public boolean hasGoodsType;
    public GoodsType goodsType;
    public boolean hasUserId;
    public long userId;
    public boolean hasLimit;
    public int limit;

    private static final String[] F = {"goodsType", "userId", "limit"};

    public final GoodsRequest setGoodsType(GoodsType value) {
        hasGoodsType = true;
        goodsType = value;
        return this;
    }

    public final GoodsRequest setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    public final GoodsRequest setLimit(int value) {
        hasLimit = true;
        limit = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
