package unnamed;

/**
 * A user/game argument message; the container field says which (SettingsMessage field 82, ApiResponse field 19 = kind 7,
 * the user achievements request). Only written: numbers chosen for kind 7: 1 userId, 2 gameId. Nothing reads a field yet.
 */
public final class ChipsRefillInfo extends ProtoMessage {
    public final int kind;
    public boolean hasUserId;
    public long userId;
    public boolean hasGameId;
    public int gameId;
    private int cachedSize = -1;

    public ChipsRefillInfo(int kind) {
        this.kind = kind;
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
}
