package unnamed;

/**
 * Captcha request (RootEnvelope section 11, service 7; also Request2's field 11): the device id
 * and the wanted image height (type; only a positive one is sent). Field numbers chosen here:
 * 1 device id, 2 type.
 */
public final class ExtraInfo extends ProtoMessage {
    public boolean hasDeviceId; public String deviceId = "";
    public boolean hasType; public int type;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: setDeviceId(in.readString()); break;
                case 16: setType(in.readInt32()); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasDeviceId) out.writeString(1, deviceId);
        if (hasType) out.writeInt32(2, type);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasDeviceId) s += ProtoOutput.computeStringSize(1, deviceId);
        if (hasType) s += ProtoOutput.computeInt32Size(2, type);
        return cachedSize = s;
    }

    public ExtraInfo setDeviceId(String v) { hasDeviceId = true; deviceId = v; return this; }
    public ExtraInfo setType(int v) { hasType = true; type = v; return this; }
}
