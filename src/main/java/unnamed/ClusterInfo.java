/*
 * Profile-service reply to creating a platform account link (SettingsMessage field "cluster";
 * AccountLinkingCallback reads it): result, linkId and confirmationData; field numbers 1 to 3
 * chosen here. Also a linked account in PlatformAccountLinksResponse.links: its platform is type
 * (field 4, chosen here; TypedDelegate kind 3 reads it).
 */
package unnamed;

public final class ClusterInfo extends ProtoMessage {
    public boolean hasResult; public OperationResult2 result;
    public boolean hasLinkId; public long linkId = 0;
    public boolean hasConfirmationData; public String confirmationData = "";
    public boolean hasType; public ModeKind type;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: { OperationResult2 v = new OperationResult2(); in.readMessage(v); hasResult = true; result = v; break; }
                case 16: { long v = in.readInt64(); hasLinkId = true; linkId = v; break; }
                case 26: { String v = in.readString(); hasConfirmationData = true; confirmationData = v; break; }
                case 32: { ModeKind v = ModeKind.forNumber(in.readEnum()); if (v != null) { hasType = true; type = v; } break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasResult) out.writeMessage(1, result);
        if (hasLinkId) out.writeInt64(2, linkId);
        if (hasConfirmationData) out.writeString(3, confirmationData);
        if (hasType) out.writeEnum(4, type.getNumber());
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
        if (hasResult) size += ProtoOutput.computeMessageSize(1, result);
        if (hasLinkId) size += ProtoOutput.computeInt64Size(2, linkId);
        if (hasConfirmationData) size += ProtoOutput.computeStringSize(3, confirmationData);
        if (hasType) size += ProtoOutput.computeEnumSize(4, type.getNumber());
        return cachedSize = size;
    }
}
