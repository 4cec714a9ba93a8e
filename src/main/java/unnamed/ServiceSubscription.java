/*
 * Money service subscription the client sends when the service becomes ready (MoneyMessage field
 * 12): userId, the id account changes must echo; field number 1 chosen here.
 */
package unnamed;

public final class ServiceSubscription extends ProtoMessage {
    public boolean hasUserId; public long userId = 0;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { long v = in.readInt64(); hasUserId = true; userId = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasUserId) out.writeInt64(1, userId);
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
        if (hasUserId) size += ProtoOutput.computeInt64Size(1, userId);
        return cachedSize = size;
    }

    public ServiceSubscription setUserId(long v) { hasUserId = true; userId = v; return this; }
}
