package unnamed;

/**
 * Registration check reply (RootEnvelope section 6, service 7): the registration status. Field
 * number chosen here (like the other registration replies): 1 info.
 */
public final class ProfileInfo extends ProtoMessage {
    public boolean hasInfo; public RegistrationStatusMessage info;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { RegistrationStatusMessage v = new RegistrationStatusMessage(); in.readMessage(v); setInfo(v); break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasInfo) out.writeMessage(1, info);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasInfo) s += ProtoOutput.computeMessageSize(1, info);
        return cachedSize = s;
    }

    public ProfileInfo setInfo(RegistrationStatusMessage v) { hasInfo = true; info = v; return this; }
}
