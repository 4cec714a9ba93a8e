package unnamed;

/**
 * Asks for the tables a player sits at. Field numbers chosen here.
 */
public final class PlayerTablesRequest extends WireMessage {
    public boolean hasUserId;
    public long userId;
    public boolean hasGameId;
    public int gameId;

    private static final String[] F = {"userId", "gameId"};

    @Override
    protected String[] fields() {
        return F;
    }

    /** kind names the request shape; only 1 exists. */
    public PlayerTablesRequest(int kind) {
    }
}
