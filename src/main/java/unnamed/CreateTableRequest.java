package unnamed;

/** Field numbers chosen here: 1 clubId, 2 name, 3 seats, 4 gameProfile. */
public final class CreateTableRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasName;
    public String name = "";
    public boolean hasSeats;
    public int seats;
    public boolean hasGameProfile;
    public ClubGameProfile gameProfile;

    private static final String[] F = {"clubId", "name", "seats", "gameProfile"};

    public CreateTableRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public CreateTableRequest setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    public CreateTableRequest setSeats(int value) {
        hasSeats = true;
        seats = value;
        return this;
    }

    public CreateTableRequest setGameProfile(ClubGameProfile value) {
        hasGameProfile = true;
        gameProfile = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
