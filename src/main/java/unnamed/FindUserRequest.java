package unnamed;

/** Find users by nick pattern (user profile service 4). Field numbers chosen here: 1 nickPattern, 2 from, 3 count. */
public final class FindUserRequest extends WireMessage {
    public boolean hasNickPattern;
    public String nickPattern = "";
    public boolean hasFrom;
    public int from;
    public boolean hasCount;
    public int count;

    /** Which request of the container this is; all share the layout. */
    public final int variant;

    private static final String[] F = {"nickPattern", "from", "count"};

    public FindUserRequest(int variant) {
        this.variant = variant;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
