package unnamed;

/**
 * A request of the ads service that names the app (AdsServiceMessage.countedRequest, kind 2, and
 * secondCountedRequest, kind 3; both sent when the service becomes active). Field number chosen
 * here: 1 appId.
 */
public final class CountedField extends ProtoMessage {
    public final int kind;
    public boolean hasAppId; public String appId = "";
    private int cachedSize = -1;

    public CountedField(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: hasAppId = true; appId = in.readString(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasAppId) out.writeString(1, appId);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasAppId) s += ProtoOutput.computeStringSize(1, appId);
        return cachedSize = s;
    }
}
