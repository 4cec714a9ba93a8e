/*
 * Two messages merged under one name. new NickSearchRequest(): the top-list request of the
 * statistics service (PlayerStatisticsStub.getTopList): c period (b its has-flag), e game id
 * (d), g list length (f); field numbers 1, 2, 3 chosen here. new NickSearchRequest(1): a
 * profile-service message (a SettingsMessage field) whose fields nothing reads, so it carries none.
 */
package unnamed;

public final class NickSearchRequest extends ProtoMessage {
    private final int kind;
    public boolean b;
    public Period c;
    public boolean d;
    public int e;
    public boolean f;
    public int g;
    private int cachedSize = -1;

    public NickSearchRequest() {
        this(0);
    }

    public NickSearchRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (kind == 0 ? tag : tag == 0 ? 0 : -1) {
                case 0:
                    return this;
                case 8: {
                    Period v = Period.fromNumber(in.readEnum());
                    if (v != null) {
                        b = true;
                        c = v;
                    }
                    break;
                }
                case 16:
                    d = true;
                    e = in.readInt32();
                    break;
                case 24:
                    f = true;
                    g = in.readInt32();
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
        if (b) {
            out.writeEnum(1, c.getNumber());
        }
        if (d) {
            out.writeInt32(2, e);
        }
        if (f) {
            out.writeInt32(3, g);
        }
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
        if (b) {
            size += ProtoOutput.computeEnumSize(1, c.getNumber());
        }
        if (d) {
            size += ProtoOutput.computeInt32Size(2, e);
        }
        if (f) {
            size += ProtoOutput.computeInt32Size(3, g);
        }
        return cachedSize = size;
    }
}
