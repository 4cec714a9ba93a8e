package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One player's result of a party or game: status "win", "loose" or "draw", a reason such as
 * "giveup", and named scores ("rating", "drating", "money", "score"). Field numbers chosen here.
 */
public final class GameResult extends ProtoMessage {
    public boolean hasUserId; public long userId;
    public boolean hasPlayerName; public String playerName = "";
    public boolean hasStatus; public String status = "";
    public boolean hasReason; public String reason = "";
    public List<ParameterDescriptor> scores = new ArrayList<>();
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasUserId = true; userId = in.readInt64(); break;
                case 18: hasPlayerName = true; playerName = in.readString(); break;
                case 26: hasStatus = true; status = in.readString(); break;
                case 34: hasReason = true; reason = in.readString(); break;
                case 42: { ParameterDescriptor v = new ParameterDescriptor(); in.readMessage(v); scores.add(v); break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasUserId) out.writeInt64(1, userId);
        if (hasPlayerName) out.writeString(2, playerName);
        if (hasStatus) out.writeString(3, status);
        if (hasReason) out.writeString(4, reason);
        for (ParameterDescriptor v : scores) out.writeMessage(5, v);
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
        if (hasPlayerName) s += ProtoOutput.computeStringSize(2, playerName);
        if (hasStatus) s += ProtoOutput.computeStringSize(3, status);
        if (hasReason) s += ProtoOutput.computeStringSize(4, reason);
        for (ParameterDescriptor v : scores) s += ProtoOutput.computeMessageSize(5, v);
        return cachedSize = s;
    }

    public static GameResult parseFrom(byte[] data) {
        return (GameResult) new GameResult().mergeFrom(data);
    }
}
