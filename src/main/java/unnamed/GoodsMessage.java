package unnamed;

/** Container of the goods store service (21). Field numbers chosen here: requests 1 categoriesRequest, 2 goodsListRequest, 3 buyRequest, 4 userGoodsRequest, 5 subscribeRequest, 6 unsubscribeRequest; replies/pushes 11 categoriesResponse, 12 goodsListResponse, 13 buyResponse, 14 userGoodsResponse, 15 purchaseEvent. */
public final class GoodsMessage extends WireMessage {
    public boolean hasCategoriesRequest;
    public ModeSetting categoriesRequest;
    public boolean hasGoodsListRequest;
    public GoodsListRequest goodsListRequest;
    public boolean hasBuyRequest;
    public NamedValue2 buyRequest;
    public boolean hasUserGoodsRequest;
    public GoodsRequest userGoodsRequest;
    public boolean hasSubscribeRequest;
    public UserGoodsSubscribeRequest subscribeRequest;
    public boolean hasUnsubscribeRequest;
    public UserGoodsUnsubscribeRequest unsubscribeRequest;

    public boolean hasCategoriesResponse;
    public CategoriesResponse categoriesResponse;
    public boolean hasGoodsListResponse;
    public GoodsListResponse goodsListResponse;
    public boolean hasBuyResponse;
    public ItemEnvelope buyResponse;
    public boolean hasUserGoodsResponse;
    public GoodsResponse userGoodsResponse;
    public boolean hasPurchaseEvent;
    public TimeRange purchaseEvent;

    private static final String[] F = {"categoriesRequest", "goodsListRequest", "buyRequest", "userGoodsRequest", "subscribeRequest", "unsubscribeRequest", null, null, null, null,
            "categoriesResponse", "goodsListResponse", "buyResponse", "userGoodsResponse", "purchaseEvent"};

    public final GoodsMessage setCategoriesRequest(ModeSetting value) {
        hasCategoriesRequest = true;
        categoriesRequest = value;
        return this;
    }

    public final GoodsMessage setGoodsListRequest(GoodsListRequest value) {
        hasGoodsListRequest = true;
        goodsListRequest = value;
        return this;
    }

    public final GoodsMessage setBuyRequest(NamedValue2 value) {
        hasBuyRequest = true;
        buyRequest = value;
        return this;
    }

    public final GoodsMessage setUserGoodsRequest(GoodsRequest value) {
        hasUserGoodsRequest = true;
        userGoodsRequest = value;
        return this;
    }

    public final GoodsMessage setSubscribeRequest(UserGoodsSubscribeRequest value) {
        hasSubscribeRequest = true;
        subscribeRequest = value;
        return this;
    }

    public final GoodsMessage setUnsubscribeRequest(UserGoodsUnsubscribeRequest value) {
        hasUnsubscribeRequest = true;
        unsubscribeRequest = value;
        return this;
    }

    public static GoodsMessage parseFrom(byte[] data) {
        return (GoodsMessage) new GoodsMessage().mergeFrom(data);
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
