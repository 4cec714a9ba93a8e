/*
 * Money service subscription the client sends when the service becomes ready (MoneyMessage field
 * 12): sessionTimeout, the id account changes must echo; field number 1 chosen here.
 */
package unnamed;

public final class ServiceSubscription extends ProtoMessage {
    public boolean hasSessionTimeout; public long sessionTimeout = 0;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { long v = in.readInt64(); hasSessionTimeout = true; sessionTimeout = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasSessionTimeout) out.writeInt64(1, sessionTimeout);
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
        if (hasSessionTimeout) size += ProtoOutput.computeInt64Size(1, sessionTimeout);
        return cachedSize = size;
    }

    public ServiceSubscription setSessionTimeout(long v) { hasSessionTimeout = true; sessionTimeout = v; return this; }
}
