/*
 * Two messages merged under one name. new NickSearchRequest(): the top-list request of the
 * statistics service (PlayerStatisticsStub.getTopList): period, game id and list length, each
 * with its has-flag; field numbers 1, 2, 3 chosen here. new NickSearchRequest(1): a
 * profile-service message (a SettingsMessage field) whose fields nothing reads, so it carries none.
 */
package unnamed;

public final class NickSearchRequest extends ProtoMessage {
    private final int kind;
    public boolean hasPeriod;
    public Period period;
    public boolean hasGameId;
    public int gameId;
    public boolean hasLimit;
    public int limit;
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
                        hasPeriod = true;
                        period = v;
                    }
                    break;
                }
                case 16:
                    hasGameId = true;
                    gameId = in.readInt32();
                    break;
                case 24:
                    hasLimit = true;
                    limit = in.readInt32();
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
        if (hasPeriod) {
            out.writeEnum(1, period.getNumber());
        }
        if (hasGameId) {
            out.writeInt32(2, gameId);
        }
        if (hasLimit) {
            out.writeInt32(3, limit);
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
        if (hasPeriod) {
            size += ProtoOutput.computeEnumSize(1, period.getNumber());
        }
        if (hasGameId) {
            size += ProtoOutput.computeInt32Size(2, gameId);
        }
        if (hasLimit) {
            size += ProtoOutput.computeInt32Size(3, limit);
        }
        return cachedSize = size;
    }
}
