package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A game id with a list of parameters: the table creation parameters request (kind 1) and the quick
 * game join request (kind 2) share this shape. Field numbers chosen here.
 */
public final class ParameterListRequest extends ProtoMessage {
    public boolean hasGameId; public int gameId;
    public List<ParameterDescriptor> parameters = new ArrayList<>();
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasGameId = true; gameId = in.readInt32(); break;
                case 18: { ParameterDescriptor v = new ParameterDescriptor(); in.readMessage(v); parameters.add(v); break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasGameId) out.writeInt32(1, gameId);
        for (ParameterDescriptor v : parameters) out.writeMessage(2, v);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasGameId) s += ProtoOutput.computeInt32Size(1, gameId);
        for (ParameterDescriptor v : parameters) s += ProtoOutput.computeMessageSize(2, v);
        return cachedSize = s;
    }

    /** kind 1 asks for table creation parameters, 2 starts a quick game join; both encode alike. */
    public ParameterListRequest(int kind) {
    }
}
