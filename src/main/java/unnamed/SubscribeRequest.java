package unnamed;

/** Tournament events subscription (TournamentCallback.subscribeTournamentEvents); reply TournamentEventMessage. Field numbers chosen here: 1 tournamentId. */
public final class SubscribeRequest extends WireMessage {
    public boolean hasTournamentId;
    public long tournamentId;

    private static final String[] F = {"tournamentId"};

    public SubscribeRequest setTournamentId(long value) {
        hasTournamentId = true;
        tournamentId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
