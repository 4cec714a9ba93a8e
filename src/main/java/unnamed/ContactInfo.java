package unnamed;

/**
 * The captcha reply (RootEnvelope section 12, service 7; CaptchaDialog shows image): 1 image (PNG
 * bytes). Field numbers chosen here (no existing class gives them).
 */
public final class ContactInfo extends CaptchaResponse {
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: hasImage = true; image = in.readBytes(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasImage) out.writeBytes(1, image);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasImage) s += ProtoOutput.computeBytesSize(1, image);
        return cachedSize = s;
    }
}
