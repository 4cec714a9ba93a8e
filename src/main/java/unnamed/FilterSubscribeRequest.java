package unnamed;

/** Subscription to the events of a filtered tournament list page; reply TournamentListResponse. Field numbers chosen here: 1 page, 2 size. */
public final class FilterSubscribeRequest extends WireMessage {
    public boolean hasPage;
    public int page;
    public boolean hasSize;
    public int size;

    private static final String[] F = {"page", "size"};

    public FilterSubscribeRequest setPage(int value) {
        hasPage = true;
        page = value;
        return this;
    }

    public FilterSubscribeRequest setSize(int value) {
        hasSize = true;
        size = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
