/*
 * Profile-service reply to confirming a platform account link (SettingsMessage field;
 * AccountLinkingCallback reads result); field number 1 chosen here.
 */
package unnamed;

public final class PlatformLinkConfirmResponse extends ProtoMessage {
    public boolean hasResult; public OperationResult2 result;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: { OperationResult2 v = new OperationResult2(); in.readMessage(v); hasResult = true; result = v; break; }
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
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasResult) size += ProtoOutput.computeMessageSize(1, result);
        return cachedSize = size;
    }
}
