package unnamed;

/** An id request; the container field says which. Field numbers chosen here: 1 clubId, 2 value. */
public final class ClubIdRequest extends WireMessage {
    public final int kind;
    public boolean hasClubId;
    public long clubId;
    public boolean hasValue;
    public long value;

    private static final String[] F = {"clubId", "value"};

    public ClubIdRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
