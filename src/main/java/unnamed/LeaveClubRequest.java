package unnamed;

/** Field numbers chosen here: 1 clubId. */
public final class LeaveClubRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;

    private static final String[] F = {"clubId"};

    public LeaveClubRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
