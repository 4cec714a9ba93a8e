package unnamed;

/**
 * Asks for one table's info. The tournament service sends the same request with a tournament id.
 * Field numbers chosen here.
 */
public final class TableInfoRequest extends WireMessage {
    public boolean hasTableId;
    public long tableId;
    public boolean hasUserIsSpectator;
    public boolean userIsSpectator;
    public boolean hasInPurePlayingSpectatorsCount;
    public boolean inPurePlayingSpectatorsCount;
    public boolean hasWaitingQueueSize;
    public boolean waitingQueueSize;
    public boolean hasTournamentId;
    public long tournamentId;

    private static final String[] F = {"tableId", "userIsSpectator", "inPurePlayingSpectatorsCount", "waitingQueueSize", "tournamentId"};

    @Override
    protected String[] fields() {
        return F;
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
