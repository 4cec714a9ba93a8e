/*
 * Result header of the VIP service replies (field 1 of VipLevelsResponse, VipStatusResponse,
 * VipStatisticsResponse and VipPrivilegesResponse): result, field 1 (number chosen here).
 */
package unnamed;

public final class AuthResponse2 extends ProtoMessage {
    public boolean hasResult; public ResultCode6 result;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { ResultCode6 v = ResultCode6.forNumber(in.readEnum()); if (v == null) break; hasResult = true; result = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasResult) out.writeEnum(1, result.getNumber());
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
        if (hasResult) size += ProtoOutput.computeEnumSize(1, result.getNumber());
        return cachedSize = size;
    }
}
