package unnamed;

/** Rating points table of a tournament; reply RatingPointsResponse. Field numbers chosen here: 1 tournamentId. */
public final class RatingPointsRequest extends WireMessage {
    public boolean hasTournamentId;
    public long tournamentId;

    private static final String[] F = {"tournamentId"};

    public RatingPointsRequest setTournamentId(long value) {
        hasTournamentId = true;
        tournamentId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
