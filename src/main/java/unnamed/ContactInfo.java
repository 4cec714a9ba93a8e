package unnamed;

/**
 * Two messages under one name, picked by kind. Kind 0 (new ContactInfo()): the captcha reply
 * (RootEnvelope section 12, service 7; CaptchaDialog shows image): 1 image (PNG bytes). Kinds 23,
 * 24, 25 (TournamentServiceStub: tournament events subscribe / unsubscribe, rating points table):
 * 1 id (the tournament id). Field numbers chosen here (no existing class gives them).
 */
public final class ContactInfo extends CaptchaResponse {
    public final int kind;
    public boolean hasId; public long id;
    private int cachedSize = -1;

    public ContactInfo() {
        this(0);
    }

    public ContactInfo(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: if (kind != 0) { hasId = true; id = in.readInt64(); } else if (!in.skipField(tag)) return this; break;
                case 10: if (kind == 0) { hasImage = true; image = in.readBytes(); } else if (!in.skipField(tag)) return this; break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (kind == 0) {
            if (hasImage) out.writeBytes(1, image);
        } else if (hasId) {
            out.writeInt64(1, id);
        }
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (kind == 0) {
            if (hasImage) s += ProtoOutput.computeBytesSize(1, image);
        } else if (hasId) {
            s += ProtoOutput.computeInt64Size(1, id);
        }
        return cachedSize = s;
    }
}
