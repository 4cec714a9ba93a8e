package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Subscribes to the tables list events of a game, filtered by the given parameters. Field numbers
 * chosen here.
 */
public final class SubscribeTablesListRequest extends ProtoMessage {
    public boolean hasGameId; public int gameId;
    public boolean hasFirstOption; public boolean firstOption;
    public boolean hasSecondOption; public boolean secondOption;
    public List<ParameterDescriptor> parameters = new ArrayList<>();
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasGameId = true; gameId = in.readInt32(); break;
                case 16: hasFirstOption = true; firstOption = in.readBool(); break;
                case 24: hasSecondOption = true; secondOption = in.readBool(); break;
                case 34: { ParameterDescriptor v = new ParameterDescriptor(); in.readMessage(v); parameters.add(v); break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasGameId) out.writeInt32(1, gameId);
        if (hasFirstOption) out.writeBool(2, firstOption);
        if (hasSecondOption) out.writeBool(3, secondOption);
        for (ParameterDescriptor v : parameters) out.writeMessage(4, v);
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
        if (hasFirstOption) s += ProtoOutput.computeBoolSize(2, firstOption);
        if (hasSecondOption) s += ProtoOutput.computeBoolSize(3, secondOption);
        for (ParameterDescriptor v : parameters) s += ProtoOutput.computeMessageSize(4, v);
        return cachedSize = s;
    }
}
