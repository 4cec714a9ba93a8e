package unnamed;

/** Finished tournaments of a club. Field numbers chosen here: 1 clubId, 2 limit, 3 tournamentType. */
public final class FinishedTournamentsRequest extends WireMessage {
    public final int kind;
    public boolean hasClubId;
    public long clubId;
    public boolean hasLimit;
    public int limit;
    public boolean hasTournamentType;
    public EventType2 tournamentType;

    private static final String[] F = {"clubId", "limit", "tournamentType"};

    public FinishedTournamentsRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
