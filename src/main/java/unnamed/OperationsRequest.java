package unnamed;

/** Money (8) request: one page of the user's money operations. Field numbers chosen here: 1 page. */
public final class OperationsRequest extends WireMessage {
    public boolean hasPage;
    public int page;

    private static final String[] F = {"page"};

    public final OperationsRequest setPage(int value) {
        hasPage = true;
        page = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
