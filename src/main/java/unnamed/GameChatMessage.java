package unnamed;

/**
 * Tells the client to enter (joined) the chat room of a table. Field numbers chosen here: 1 jid,
 * 2 joined, 3 status, 4 error.
 */
public final class GameChatMessage extends WireMessage {
    public boolean hasJid;
    public String jid = "";
    public boolean hasJoined;
    public boolean joined;
    public boolean hasStatus;
    public String status = "";
    public boolean hasError;
    public ResultStatus error;

    private static final String[] F = {"jid", "joined", "status", "error"};

    @Override
    protected String[] fields() {
        return F;
    }
}
