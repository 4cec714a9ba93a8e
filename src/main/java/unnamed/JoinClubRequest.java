package unnamed;

/**
 * Join a club by code (kind 0), join a table by user name (kind 1), or a timestamp (the delay of a
 * stored chat message). Field numbers chosen here: 1 clubId, 2 joinCode, 3 tableId, 4 userName,
 * 5 timestamp.
 */
public final class JoinClubRequest extends WireMessage {
    public final int kind;
    public boolean hasClubId;
    public long clubId;
    public boolean hasJoinCode;
    public String joinCode = "";
    public boolean hasTableId;
    public long tableId;
    public boolean hasUserName;
    public String userName = "";
    public boolean hasTimestamp;
    public long timestamp;

    private static final String[] F = {"clubId", "joinCode", "tableId", "userName", "timestamp"};

    public JoinClubRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
