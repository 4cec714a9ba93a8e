package unnamed;

/**
 * Answer to an invitation to a table (accept 1 or 0), optionally asking for the table profile. Field
 * numbers chosen here.
 */
public final class ConfirmInvitationRequest extends ProtoMessage {
    public boolean hasAccept; public int accept;
    public boolean hasAutoRequestTableProfile; public boolean autoRequestTableProfile;
    public boolean hasAutoRequestTablePassword; public String autoRequestTablePassword = "";
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasAccept = true; accept = in.readInt32(); break;
                case 16: hasAutoRequestTableProfile = true; autoRequestTableProfile = in.readBool(); break;
                case 26: hasAutoRequestTablePassword = true; autoRequestTablePassword = in.readString(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasAccept) out.writeInt32(1, accept);
        if (hasAutoRequestTableProfile) out.writeBool(2, autoRequestTableProfile);
        if (hasAutoRequestTablePassword) out.writeString(3, autoRequestTablePassword);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasAccept) s += ProtoOutput.computeInt32Size(1, accept);
        if (hasAutoRequestTableProfile) s += ProtoOutput.computeBoolSize(2, autoRequestTableProfile);
        if (hasAutoRequestTablePassword) s += ProtoOutput.computeStringSize(3, autoRequestTablePassword);
        return cachedSize = s;
    }
}
