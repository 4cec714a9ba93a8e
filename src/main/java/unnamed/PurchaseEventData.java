/*
 * Payment service purchase event (carried by IPurchaseEvent and shown by
 * PurchaseCongratulationsDialog): amount, bonusRate (percent) and currency ("chips" or jm), the
 * fields the dialog reads, and status and extraParams (key/value), which the payment cases of
 * DispatchTask2 read; field numbers 1 to 5 chosen here. The code calls it PurchaseCallback, a name
 * the purchase listener interface already has.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PurchaseEventData extends ProtoMessage {
    public boolean hasAmount; public int amount = 0;
    public boolean hasBonusRate; public int bonusRate = 0;
    public boolean hasCurrency; public String currency = "";
    public boolean hasStatus; public PurchaseStatus status;
    public List<PaymentDataBuilder> extraParams = new ArrayList<PaymentDataBuilder>();
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { int v = in.readInt32(); hasAmount = true; amount = v; break; }
                case 16: { int v = in.readInt32(); hasBonusRate = true; bonusRate = v; break; }
                case 26: { String v = in.readString(); hasCurrency = true; currency = v; break; }
                case 32: { PurchaseStatus v = PurchaseStatus.forNumber(in.readEnum()); if (v == null) break; hasStatus = true; status = v; break; }
                case 42: { PaymentDataBuilder v = new PaymentDataBuilder(); in.readMessage(v); extraParams.add(v); break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasAmount) out.writeInt32(1, amount);
        if (hasBonusRate) out.writeInt32(2, bonusRate);
        if (hasCurrency) out.writeString(3, currency);
        if (hasStatus) out.writeEnum(4, status.getNumber());
        for (PaymentDataBuilder v : extraParams) out.writeMessage(5, v);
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
        if (hasAmount) size += ProtoOutput.computeInt32Size(1, amount);
        if (hasBonusRate) size += ProtoOutput.computeInt32Size(2, bonusRate);
        if (hasCurrency) size += ProtoOutput.computeStringSize(3, currency);
        if (hasStatus) size += ProtoOutput.computeEnumSize(4, status.getNumber());
        for (PaymentDataBuilder v : extraParams) size += ProtoOutput.computeMessageSize(5, v);
        return cachedSize = size;
    }
}
