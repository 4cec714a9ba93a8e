package unnamed;

/**
 * Payment service (17) request for the payment systems (no content name) or for a content's price
 * list in one payment system. Field numbers chosen here: 1 paymentSystem, 2 contentName. The reply
 * is PaymentMessage.paymentSystems.
 */
public final class PriceListRequest extends ProtoMessage {
    public boolean hasPaymentSystem; public String paymentSystem = "";
    public boolean hasContentName; public String contentName = "";
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: hasPaymentSystem = true; paymentSystem = in.readString(); break;
                case 18: hasContentName = true; contentName = in.readString(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasPaymentSystem) out.writeString(1, paymentSystem);
        if (hasContentName) out.writeString(2, contentName);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasPaymentSystem) s += ProtoOutput.computeStringSize(1, paymentSystem);
        if (hasContentName) s += ProtoOutput.computeStringSize(2, contentName);
        return cachedSize = s;
    }
}
