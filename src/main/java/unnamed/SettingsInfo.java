package unnamed;

/**
 * Registration check request (RootEnvelope section 5, service 7): the e-mail, the device id and
 * the password. Field numbers chosen here (no existing class gives them): 1 e-mail, 2 device id,
 * 3 password.
 */
public final class SettingsInfo extends ProtoMessage {
    public boolean hasFirst; public String first = "";
    public boolean hasSecond; public String second = "";
    public boolean hasThird; public String third = "";
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: setFirst(in.readString()); break;
                case 18: setSecond(in.readString()); break;
                case 26: setThird(in.readString()); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasFirst) out.writeString(1, first);
        if (hasSecond) out.writeString(2, second);
        if (hasThird) out.writeString(3, third);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasFirst) s += ProtoOutput.computeStringSize(1, first);
        if (hasSecond) s += ProtoOutput.computeStringSize(2, second);
        if (hasThird) s += ProtoOutput.computeStringSize(3, third);
        return cachedSize = s;
    }

    public SettingsInfo setFirst(String v) { hasFirst = true; first = v; return this; }
    public SettingsInfo setSecond(String v) { hasSecond = true; second = v; return this; }
    public SettingsInfo setThird(String v) { hasThird = true; third = v; return this; }
}
