package unnamed;

/** One place of the rake race top. Field numbers chosen by P46: 1 place, 2 userId, 3 nick, 4 points, 5 prize. */
public final class RakeRacePlace extends WireMessage {
    public boolean hasPlace;
    public int place;
    public boolean hasUserId;
    public long userId;
    public boolean hasNick;
    public String nick = "";
    public boolean hasPoints;
    public long points;
    public boolean hasPrize;
    public long prize;

    private static final String[] F = {"place", "userId", "nick", "points", "prize"};

    @Override
    protected String[] fields() {
        return F;
    }
}
