package unnamed;

/** Field numbers chosen here: 1 clubId, 2 offset, 3 limit. */
public final class SubscribeNewsRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasOffset;
    public int offset;
    public boolean hasLimit;
    public int limit;

    private static final String[] F = {"clubId", "offset", "limit"};

    public SubscribeNewsRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public SubscribeNewsRequest setOffset(int value) {
        hasOffset = true;
        offset = value;
        return this;
    }

    public SubscribeNewsRequest setLimit(int value) {
        hasLimit = true;
        limit = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
