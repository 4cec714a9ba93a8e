/*
 * Payment service purchase event (carried by IPurchaseEvent and shown by
 * PurchaseCongratulationsDialog): amount, bonusRate (percent) and currency ("chips" or jm), the
 * fields the dialog reads; field numbers 1 to 3 chosen here. The code calls it PurchaseCallback, a
 * name the purchase listener interface already has.
 */
package unnamed;

public final class PurchaseEventData extends ProtoMessage {
    public boolean hasAmount; public int amount = 0;
    public boolean hasBonusRate; public int bonusRate = 0;
    public boolean hasCurrency; public String currency = "";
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
        return cachedSize = size;
    }
}
