package unnamed;

/** Rating table of a tournament; reply RatingTableResponse. Field numbers chosen here: 1 tournamentId, 2 includeAll. */
public final class RatingTableRequest extends WireMessage {
    public boolean hasTournamentId;
    public long tournamentId;
    public boolean hasIncludeAll;
    public boolean includeAll;

    private static final String[] F = {"tournamentId", "includeAll"};

    public RatingTableRequest setTournamentId(long value) {
        hasTournamentId = true;
        tournamentId = value;
        return this;
    }

    public RatingTableRequest setIncludeAll(boolean value) {
        hasIncludeAll = true;
        includeAll = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
