package unnamed;

/** Result of a friendship request: whether it was asked. Field number chosen here: 1 requested. */
public final class FriendsListResponse extends WireMessage {
    public boolean hasRequested;
    public boolean requested;

    private static final String[] F = {"requested"};

    @Override
    protected String[] fields() {
        return F;
    }
}
