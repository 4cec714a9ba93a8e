package unnamed;

/** Tournament events unsubscription (no reply). Field numbers chosen here: 1 tournamentId. */
public final class UnsubscribeRequest extends WireMessage {
    public boolean hasTournamentId;
    public long tournamentId;

    private static final String[] F = {"tournamentId"};

    public UnsubscribeRequest setTournamentId(long value) {
        hasTournamentId = true;
        tournamentId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
