package unnamed;

/**
 * A request without parameters; the container field it travels in says what is asked (the kind
 * numbers the request at its call site).
 */
public final class FriendsListRequest extends WireMessage {
    public final int kind;

    public FriendsListRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return new String[0];
    }
}
