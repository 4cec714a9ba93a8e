package unnamed;

/**
 * Asks for the tables a player sits at. Field numbers chosen here.
 */
public final class PlayerTablesRequest extends ProtoMessage {
    public boolean hasUserId; public long userId;
    public boolean hasGameId; public int gameId;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasUserId = true; userId = in.readInt64(); break;
                case 16: hasGameId = true; gameId = in.readInt32(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasUserId) out.writeInt64(1, userId);
        if (hasGameId) out.writeInt32(2, gameId);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasUserId) s += ProtoOutput.computeInt64Size(1, userId);
        if (hasGameId) s += ProtoOutput.computeInt32Size(2, gameId);
        return cachedSize = s;
    }

    /** kind names the request shape; only 1 exists. */
    public PlayerTablesRequest(int kind) {
    }
}
