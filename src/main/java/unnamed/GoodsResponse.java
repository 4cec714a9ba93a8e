package unnamed;

/** Goods store (21) reply with a user's goods. Field numbers chosen here: 1 result, 2 purchases. */
public final class GoodsResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public java.util.List<GoodsPurchase> purchases = new java.util.ArrayList<GoodsPurchase>();

    private static final String[] F = {"result", "purchases"};

    @Override
    protected String[] fields() {
        return F;
    }
}
