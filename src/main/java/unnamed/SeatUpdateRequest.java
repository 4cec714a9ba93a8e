package unnamed;

/**
 * Updates the human's seat: ready flag and pause. Field numbers chosen here.
 */
public final class SeatUpdateRequest extends ProtoMessage {
    public boolean hasTableId; public long tableId;
    public boolean hasReadyForGame; public int readyForGame;
    public boolean hasPause; public boolean pause;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasTableId = true; tableId = in.readInt64(); break;
                case 16: hasReadyForGame = true; readyForGame = in.readInt32(); break;
                case 24: hasPause = true; pause = in.readBool(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasTableId) out.writeInt64(1, tableId);
        if (hasReadyForGame) out.writeInt32(2, readyForGame);
        if (hasPause) out.writeBool(3, pause);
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
        if (hasReadyForGame) s += ProtoOutput.computeInt32Size(2, readyForGame);
        if (hasPause) s += ProtoOutput.computeBoolSize(3, pause);
        return cachedSize = s;
    }
}
