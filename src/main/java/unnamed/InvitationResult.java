package unnamed;

/**
 * Result of inviting a user to a table: the status and the reason shown on failure (fields 1 and
 * 2, numbers chosen here).
 */
public final class InvitationResult extends ProtoMessage {
    public boolean hasStatus;
    public InvitationStatus status;
    public boolean hasDetails;
    public String details = "";
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: {
                    InvitationStatus value = InvitationStatus.forNumber(in.readEnum());
                    if (value != null) {
                        hasStatus = true;
                        status = value;
                    }
                    break;
                }
                case 18:
                    hasDetails = true;
                    details = in.readString();
                    break;
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasStatus) out.writeEnum(1, status.getNumber());
        if (hasDetails) out.writeString(2, details);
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
        if (hasDetails) s += ProtoOutput.computeStringSize(2, details);
        return cachedSize = s;
    }
}
