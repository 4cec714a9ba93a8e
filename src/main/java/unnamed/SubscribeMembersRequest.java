package unnamed;

/** Field numbers chosen here: 1 clubId. */
public final class SubscribeMembersRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;

    private static final String[] F = {"clubId"};

    public SubscribeMembersRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
