package unnamed;

/** Field numbers chosen here: 1 clubId, 2 tournamentType, 3 limit. */
public final class GetFinishedTournamentsRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasTournamentType;
    public Kind tournamentType;
    public boolean hasLimit;
    public int limit;

    private static final String[] F = {"clubId", "tournamentType", "limit"};

    public GetFinishedTournamentsRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public GetFinishedTournamentsRequest setTournamentType(Kind value) {
        hasTournamentType = true;
        tournamentType = value;
        return this;
    }

    public GetFinishedTournamentsRequest setLimit(int value) {
        hasLimit = true;
        limit = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
