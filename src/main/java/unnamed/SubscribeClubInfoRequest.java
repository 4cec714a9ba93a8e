package unnamed;

/** Field numbers chosen here: 1 clubId. */
public final class SubscribeClubInfoRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;

    private static final String[] F = {"clubId"};

    public SubscribeClubInfoRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
