package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Payment service (17) request to buy a content at a price (after the store purchase; data holds
 * the store's purchase data and signature). Field numbers chosen here: 1 contentName,
 * 2 paymentSystem, 3 priceId, 4 data (repeated key/value). The reply is
 * PaymentMessage.contentBuyResponse.
 */
public final class BuyContentRequest extends ProtoMessage {
    public boolean hasContentName; public String contentName = "";
    public boolean hasPaymentSystem; public String paymentSystem = "";
    public boolean hasPriceId; public int priceId;
    public List<PaymentDataBuilder> data = new ArrayList<>();
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: hasContentName = true; contentName = in.readString(); break;
                case 18: hasPaymentSystem = true; paymentSystem = in.readString(); break;
                case 24: hasPriceId = true; priceId = in.readInt32(); break;
                case 34: { PaymentDataBuilder v = new PaymentDataBuilder(); in.readMessage(v); data.add(v); break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasContentName) out.writeString(1, contentName);
        if (hasPaymentSystem) out.writeString(2, paymentSystem);
        if (hasPriceId) out.writeInt32(3, priceId);
        for (PaymentDataBuilder d : data) out.writeMessage(4, d);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasContentName) s += ProtoOutput.computeStringSize(1, contentName);
        if (hasPaymentSystem) s += ProtoOutput.computeStringSize(2, paymentSystem);
        if (hasPriceId) s += ProtoOutput.computeInt32Size(3, priceId);
        for (PaymentDataBuilder d : data) s += ProtoOutput.computeMessageSize(4, d);
        return cachedSize = s;
    }
}
