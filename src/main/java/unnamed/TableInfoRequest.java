package unnamed;

/**
 * Asks for one table's info. The tournament service sends the same request with a tournament id.
 * Field numbers chosen here.
 */
public final class TableInfoRequest extends ProtoMessage {
    public boolean hasTableId; public long tableId;
    public boolean hasUserIsSpectator; public boolean userIsSpectator;
    public boolean hasInPurePlayingSpectatorsCount; public boolean inPurePlayingSpectatorsCount;
    public boolean hasWaitingQueueSize; public boolean waitingQueueSize;
    public boolean hasTournamentId; public long tournamentId;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 8: hasTableId = true; tableId = in.readInt64(); break;
                case 16: hasUserIsSpectator = true; userIsSpectator = in.readBool(); break;
                case 24: hasInPurePlayingSpectatorsCount = true; inPurePlayingSpectatorsCount = in.readBool(); break;
                case 32: hasWaitingQueueSize = true; waitingQueueSize = in.readBool(); break;
                case 40: hasTournamentId = true; tournamentId = in.readInt64(); break;
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasTableId) out.writeInt64(1, tableId);
        if (hasUserIsSpectator) out.writeBool(2, userIsSpectator);
        if (hasInPurePlayingSpectatorsCount) out.writeBool(3, inPurePlayingSpectatorsCount);
        if (hasWaitingQueueSize) out.writeBool(4, waitingQueueSize);
        if (hasTournamentId) out.writeInt64(5, tournamentId);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasTableId) s += ProtoOutput.computeInt64Size(1, tableId);
        if (hasUserIsSpectator) s += ProtoOutput.computeBoolSize(2, userIsSpectator);
        if (hasInPurePlayingSpectatorsCount) s += ProtoOutput.computeBoolSize(3, inPurePlayingSpectatorsCount);
        if (hasWaitingQueueSize) s += ProtoOutput.computeBoolSize(4, waitingQueueSize);
        if (hasTournamentId) s += ProtoOutput.computeInt64Size(5, tournamentId);
        return cachedSize = s;
    }

    public TableInfoRequest setTableId(long v) {
        hasTableId = true;
        tableId = v;
        return this;
    }

    public TableInfoRequest setTournamentId(long v) {
        hasTournamentId = true;
        tournamentId = v;
        return this;
    }
}
