package unnamed;

/** Present a tournament ticket to a user; reply PresentTicketResponse. Field numbers chosen here: 1 tournamentId, 2 userId. */
public final class PresentTicketRequest extends WireMessage {
    public boolean hasTournamentId;
    public long tournamentId;
    public boolean hasUserId;
    public long userId;

    private static final String[] F = {"tournamentId", "userId"};

    public PresentTicketRequest setTournamentId(long value) {
        hasTournamentId = true;
        tournamentId = value;
        return this;
    }

    public PresentTicketRequest setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
