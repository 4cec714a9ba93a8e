package unnamed;

/**
 * Reply to a buy-in at a table: its status (field 1, number chosen here).
 */
public final class BuyInResult extends ProtoMessage {
    public boolean hasStatus;
    public BuyInStatus status;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    BuyInStatus value = BuyInStatus.forNumber(in.readEnum());
                    if (value != null) {
                        hasStatus = true;
                        status = value;
                    }
                    break;
                }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasStatus) out.writeEnum(1, status.getNumber());
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasStatus) s += ProtoOutput.computeEnumSize(1, status.getNumber());
        return cachedSize = s;
    }
}
