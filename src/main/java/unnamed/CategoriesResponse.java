package unnamed;

/** Goods store (21) reply with the goods categories. Field numbers chosen here: 1 result, 2 categories. */
public final class CategoriesResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public java.util.List<Notification2> categories = new java.util.ArrayList<Notification2>();

    private static final String[] F = {"result", "categories"};

    @Override
    protected String[] fields() {
        return F;
    }
}
