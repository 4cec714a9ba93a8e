package unnamed;

/**
 * Reply to a platform account link reset (profile service, SettingsMessage field 79): the
 * operation result. Its field number is chosen here (1 result); no existing class gives it.
 */
public final class NodeInfo extends ProtoMessage {
    public boolean hasResult;
    public OperationResult2 result;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: {
                    OperationResult2 value = new OperationResult2();
                    in.readMessage(value);
                    setResult(value);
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

    public NodeInfo setResult(OperationResult2 value) {
        hasResult = true;
        result = value;
        return this;
    }
}
