package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply listing random online players. Field number chosen here.
 */
public final class RandomPlayersResponse extends ProtoMessage {
    public List<PlayerData> players = new ArrayList<>();
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { PlayerData v = new PlayerData(); in.readMessage(v); players.add(v); break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        for (PlayerData v : players) out.writeMessage(1, v);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        for (PlayerData v : players) s += ProtoOutput.computeMessageSize(1, v);
        return cachedSize = s;
    }
}
