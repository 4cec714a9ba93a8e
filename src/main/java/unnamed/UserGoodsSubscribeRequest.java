package unnamed;

/** Goods store (21): subscribe to a user's purchases. Field numbers chosen here: 1 userId. */
public final class UserGoodsSubscribeRequest extends WireMessage {
    public boolean hasUserId;
    public long userId;

    private static final String[] F = {"userId"};

    public final UserGoodsSubscribeRequest setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
