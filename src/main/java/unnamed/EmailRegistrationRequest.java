/*
 * Registration service request "register by e-mail" (RootEnvelope section 1), built by
 * RegistrationServiceHandler.registerByEmail: first = e-mail, second = device id, third = nick,
 * fourth = password, fifth = captcha, record = install info, timestamp = inviter id. The code
 * calls it RecordMessage, the name of the top-list record. Field numbers 1 to 7 chosen here.
 */
package unnamed;

public final class EmailRegistrationRequest extends ProtoMessage {
    public boolean hasFirst; public String first = "";
    public boolean hasSecond; public String second = "";
    public boolean hasThird; public String third = "";
    public boolean hasFourth; public String fourth = "";
    public boolean hasFifth; public String fifth = "";
    public boolean hasRecord; public DeviceInfo record;
    public boolean hasTimestamp; public long timestamp = 0;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 10: { String v = in.readString(); hasFirst = true; first = v; break; }
                case 18: { String v = in.readString(); hasSecond = true; second = v; break; }
                case 26: { String v = in.readString(); hasThird = true; third = v; break; }
                case 34: { String v = in.readString(); hasFourth = true; fourth = v; break; }
                case 42: { String v = in.readString(); hasFifth = true; fifth = v; break; }
                case 50: { DeviceInfo v = new DeviceInfo(); in.readMessage(v); hasRecord = true; record = v; break; }
                case 56: { long v = in.readInt64(); hasTimestamp = true; timestamp = v; break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasFirst) out.writeString(1, first);
        if (hasSecond) out.writeString(2, second);
        if (hasThird) out.writeString(3, third);
        if (hasFourth) out.writeString(4, fourth);
        if (hasFifth) out.writeString(5, fifth);
        if (hasRecord) out.writeMessage(6, record);
        if (hasTimestamp) out.writeInt64(7, timestamp);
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
        if (hasFirst) size += ProtoOutput.computeStringSize(1, first);
        if (hasSecond) size += ProtoOutput.computeStringSize(2, second);
        if (hasThird) size += ProtoOutput.computeStringSize(3, third);
        if (hasFourth) size += ProtoOutput.computeStringSize(4, fourth);
        if (hasFifth) size += ProtoOutput.computeStringSize(5, fifth);
        if (hasRecord) size += ProtoOutput.computeMessageSize(6, record);
        if (hasTimestamp) size += ProtoOutput.computeInt64Size(7, timestamp);
        return cachedSize = size;
    }

    public EmailRegistrationRequest setFirst(String v) { hasFirst = true; first = v; return this; }
    public EmailRegistrationRequest setSecond(String v) { hasSecond = true; second = v; return this; }
    public EmailRegistrationRequest setThird(String v) { hasThird = true; third = v; return this; }
    public EmailRegistrationRequest setFourth(String v) { hasFourth = true; fourth = v; return this; }
    public EmailRegistrationRequest setFifth(String v) { hasFifth = true; fifth = v; return this; }
    public EmailRegistrationRequest setRecord(DeviceInfo v) { hasRecord = true; record = v; return this; }
    public EmailRegistrationRequest setTimestamp(long v) { hasTimestamp = true; timestamp = v; return this; }
}
