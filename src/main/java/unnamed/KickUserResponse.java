package unnamed;

/**
 * Game service reply to kicking a user from the owner's table. Field number chosen here: 1 result.
 */
public final class KickUserResponse extends ProtoMessage {
    public boolean hasResult; public OperationStatus result;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { OperationStatus v = new OperationStatus(); in.readMessage(v); hasResult = true; result = v; break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasResult) out.writeMessage(1, result);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasResult) s += ProtoOutput.computeMessageSize(1, result);
        return cachedSize = s;
    }
}
