package unnamed;

/** One row of a tournament rating table. Field numbers chosen here: 1 place, 2 userId, 3 name, 4 points. */
public final class RatingTableRecord extends WireMessage {
    public boolean hasPlace;
    public int place;
    public boolean hasUserId;
    public long userId;
    public boolean hasName;
    public String name = "";
    public boolean hasPoints;
    public long points;

    private static final String[] F = {"place", "userId", "name", "points"};

    @Override
    protected String[] fields() {
        return F;
    }
}
