package unnamed;

/** Field numbers chosen here: 1 clubId, 2 filter. */
public final class SubscribeTablesRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasFilter;
    public int filter;

    private static final String[] F = {"clubId", "filter"};

    public SubscribeTablesRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public SubscribeTablesRequest setFilter(int value) {
        hasFilter = true;
        filter = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
