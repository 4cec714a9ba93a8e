package unnamed;

/**
 * The spectating human asks for a seat. Field numbers chosen here.
 */
public final class SitDownSpectatorRequest extends ProtoMessage {
    public boolean hasTableId; public long tableId;
    public boolean hasPosition; public int position;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasTableId = true; tableId = in.readInt64(); break;
                case 16: hasPosition = true; position = in.readInt32(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasTableId) out.writeInt64(1, tableId);
        if (hasPosition) out.writeInt32(2, position);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasTableId) s += ProtoOutput.computeInt64Size(1, tableId);
        if (hasPosition) s += ProtoOutput.computeInt32Size(2, position);
        return cachedSize = s;
    }
}
