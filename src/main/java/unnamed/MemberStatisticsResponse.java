package unnamed;

/** A club member's statistics (IMemberStatisticsResponse's message). Field numbers chosen here: 1 result, 2 gamesPlayed, 3 gamesWon, 4 chipsWon, 5 points. */
public final class MemberStatisticsResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;
    public boolean hasGamesPlayed;
    public int gamesPlayed;
    public boolean hasGamesWon;
    public int gamesWon;
    public boolean hasChipsWon;
    public long chipsWon;
    public boolean hasPoints;
    public long points;

    private static final String[] F = {"result", "gamesPlayed", "gamesWon", "chipsWon", "points"};

    @Override
    protected String[] fields() {
        return F;
    }
}
