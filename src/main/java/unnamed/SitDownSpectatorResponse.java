package unnamed;

/**
 * Answer to SitDownSpectatorRequest: the result, the place the human got and whether he starts sitting
 * out. Field numbers chosen here.
 */
public final class SitDownSpectatorResponse extends ProtoMessage {
    public boolean hasTableId; public long tableId;
    public boolean hasResult; public OperationStatus result;
    public boolean hasPlaceNumber; public int placeNumber;
    public boolean hasSitOut; public boolean sitOut;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasTableId = true; tableId = in.readInt64(); break;
                case 18: { OperationStatus v = new OperationStatus(); in.readMessage(v); hasResult = true; result = v; break; }
                case 24: hasPlaceNumber = true; placeNumber = in.readInt32(); break;
                case 32: hasSitOut = true; sitOut = in.readBool(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasTableId) out.writeInt64(1, tableId);
        if (hasResult) out.writeMessage(2, result);
        if (hasPlaceNumber) out.writeInt32(3, placeNumber);
        if (hasSitOut) out.writeBool(4, sitOut);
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
        if (hasResult) s += ProtoOutput.computeMessageSize(2, result);
        if (hasPlaceNumber) s += ProtoOutput.computeInt32Size(3, placeNumber);
        if (hasSitOut) s += ProtoOutput.computeBoolSize(4, sitOut);
        return cachedSize = s;
    }
}
