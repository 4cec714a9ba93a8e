package unnamed;

/**
 * Payment service (17) request to check an order. Field numbers chosen here: 1 orderId,
 * 2 paymentSystem, 3 parameters (key/value). The reply is PaymentMessage.checkOrderResponse.
 */
public final class CheckOrderRequest extends ProtoMessage {
    public boolean hasOrderId; public long orderId;
    public boolean hasPaymentSystem; public String paymentSystem = "";
    public boolean hasParameters; public PaymentDataBuilder parameters;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasOrderId = true; orderId = in.readInt64(); break;
                case 18: hasPaymentSystem = true; paymentSystem = in.readString(); break;
                case 26: { PaymentDataBuilder v = new PaymentDataBuilder(); in.readMessage(v); hasParameters = true; parameters = v; break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasOrderId) out.writeInt64(1, orderId);
        if (hasPaymentSystem) out.writeString(2, paymentSystem);
        if (hasParameters) out.writeMessage(3, parameters);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasOrderId) s += ProtoOutput.computeInt64Size(1, orderId);
        if (hasPaymentSystem) s += ProtoOutput.computeStringSize(2, paymentSystem);
        if (hasParameters) s += ProtoOutput.computeMessageSize(3, parameters);
        return cachedSize = s;
    }
}
