package unnamed;

/**
 * Reply to a career location update: its status (field 1, number chosen here).
 */
public final class LocationUpdateResponse extends ProtoMessage {
    public boolean hasStatus;
    public Status status;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    Status value = new Status();
                    in.readMessage(value);
                    hasStatus = true;
                    status = value;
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
        if (hasStatus) out.writeMessage(1, status);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasStatus) s += ProtoOutput.computeMessageSize(1, status);
        return cachedSize = s;
    }
}
