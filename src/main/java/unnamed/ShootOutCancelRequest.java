package unnamed;

/** Cancel shoot-out play; reply NestedMessageHolder. Field numbers chosen here: 1 page, 2 size. */
public final class ShootOutCancelRequest extends WireMessage {
    public boolean hasPage;
    public int page;
    public boolean hasSize;
    public int size;

    private static final String[] F = {"page", "size"};

    public ShootOutCancelRequest setPage(int value) {
        hasPage = true;
        page = value;
        return this;
    }

    public ShootOutCancelRequest setSize(int value) {
        hasSize = true;
        size = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
