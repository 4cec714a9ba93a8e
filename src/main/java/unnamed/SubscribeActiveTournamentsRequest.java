package unnamed;

/** Field numbers chosen here: 1 clubId, 2 tournamentType. */
public final class SubscribeActiveTournamentsRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasTournamentType;
    public Kind tournamentType;

    private static final String[] F = {"clubId", "tournamentType"};

    public SubscribeActiveTournamentsRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public SubscribeActiveTournamentsRequest setTournamentType(Kind value) {
        hasTournamentType = true;
        tournamentType = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
