package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * State of a running party as the server sends it on come-up and party start: per-player states
 * (PlayerInfo carrying a PlayerState), the game module data (ProtoPayloadMessage bytes), the seats
 * data (PlacesState bytes) and the party id. Field numbers chosen here.
 */
public final class TableState extends ProtoMessage {
    public List<PlayerInfo> players = new ArrayList<>();
    public boolean hasGameData; public CallParams gameData = CallParams.EMPTY;
    public boolean hasSeatsData; public CallParams seatsData = CallParams.EMPTY;
    public boolean hasOwner; public long owner;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { PlayerInfo v = new PlayerInfo(); in.readMessage(v); players.add(v); break; }
                case 18: hasGameData = true; gameData = in.readBytes(); break;
                case 26: hasSeatsData = true; seatsData = in.readBytes(); break;
                case 32: hasOwner = true; owner = in.readInt64(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        for (PlayerInfo v : players) out.writeMessage(1, v);
        if (hasGameData) out.writeBytes(2, gameData);
        if (hasSeatsData) out.writeBytes(3, seatsData);
        if (hasOwner) out.writeInt64(4, owner);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        for (PlayerInfo v : players) s += ProtoOutput.computeMessageSize(1, v);
        if (hasGameData) s += ProtoOutput.computeBytesSize(2, gameData);
        if (hasSeatsData) s += ProtoOutput.computeBytesSize(3, seatsData);
        if (hasOwner) s += ProtoOutput.computeInt64Size(4, owner);
        return cachedSize = s;
    }
}
