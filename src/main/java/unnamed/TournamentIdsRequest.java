package unnamed;

/** Ids of the user's tournaments for a game module id and game kind; reply TournamentIdsResponse. Field numbers chosen here: 1 gameId, 2 gameKind. */
public final class TournamentIdsRequest extends WireMessage {
    public boolean hasGameId;
    public int gameId;
    public boolean hasGameKind;
    public int gameKind;

    private static final String[] F = {"gameId", "gameKind"};

    public TournamentIdsRequest setGameId(int value) {
        hasGameId = true;
        gameId = value;
        return this;
    }

    public TournamentIdsRequest setGameKind(int value) {
        hasGameKind = true;
        gameKind = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
