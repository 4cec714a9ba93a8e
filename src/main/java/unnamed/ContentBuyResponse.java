/*
 * Payment service reply to a content purchase (carried by IContentBuyResponse): order, the order
 * result (a JackpotResult of kind 0), which DispatchTask2 reads; field number 1 chosen here.
 */
package unnamed;

public final class ContentBuyResponse extends ProtoMessage {
    public boolean hasOrder; public JackpotResult order;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: { JackpotResult v = new JackpotResult(0, false); in.readMessage(v); hasOrder = true; order = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasOrder) out.writeMessage(1, order);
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
        if (hasOrder) size += ProtoOutput.computeMessageSize(1, order);
        return cachedSize = size;
    }
}
