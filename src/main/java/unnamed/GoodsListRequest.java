package unnamed;

/** Goods store (21) request: the goods of one category. Field numbers chosen here: 1 category. */
public final class GoodsListRequest extends WireMessage {
    public boolean hasCategory;
    public String category = "";

    private static final String[] F = {"category"};

    public final GoodsListRequest setCategory(String value) {
        hasCategory = true;
        category = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
