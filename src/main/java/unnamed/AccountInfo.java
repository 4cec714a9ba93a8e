package unnamed;

/**
 * The account's premium state (ads service 12 push AdsServiceMessage.account; also Request2's field
 * 2). Field numbers chosen here: 1 status, 2 premium, 3 details (text shown for the premium
 * account).
 */
public final class AccountInfo extends ProtoMessage {
    public boolean hasStatus; public ResultCode status;
    public boolean hasPremium; public boolean premium;
    public boolean hasDetails; public String details = "";
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: { ResultCode v = ResultCode.forNumber(in.readEnum()); if (v != null) { hasStatus = true; status = v; } break; }
                case 16: hasPremium = true; premium = in.readBool(); break;
                case 26: hasDetails = true; details = in.readString(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasStatus) out.writeEnum(1, status.getNumber());
        if (hasPremium) out.writeBool(2, premium);
        if (hasDetails) out.writeString(3, details);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasStatus) s += ProtoOutput.computeEnumSize(1, status.getNumber());
        if (hasPremium) s += ProtoOutput.computeBoolSize(2) + 1;
        if (hasDetails) s += ProtoOutput.computeStringSize(3, details);
        return cachedSize = s;
    }
}
