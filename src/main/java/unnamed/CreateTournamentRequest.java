package unnamed;

/** Field numbers chosen here: 1 clubId, 2 name, 3 gameProfile, 4 tournamentProfile, 5 tournamentType, 6 enabled. */
public final class CreateTournamentRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasName;
    public String name = "";
    public boolean hasGameProfile;
    public ClubGameProfile gameProfile;
    public boolean hasTournamentProfile;
    public ClubTournamentProfile tournamentProfile;
    public boolean hasTournamentType;
    public Kind tournamentType;
    public boolean hasEnabled;
    public boolean enabled;

    private static final String[] F = {"clubId", "name", "gameProfile", "tournamentProfile", "tournamentType", "enabled"};

    public CreateTournamentRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public CreateTournamentRequest setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    public CreateTournamentRequest setGameProfile(ClubGameProfile value) {
        hasGameProfile = true;
        gameProfile = value;
        return this;
    }

    public CreateTournamentRequest setTournamentProfile(ClubTournamentProfile value) {
        hasTournamentProfile = true;
        tournamentProfile = value;
        return this;
    }

    public CreateTournamentRequest setTournamentType(Kind value) {
        hasTournamentType = true;
        tournamentType = value;
        return this;
    }

    public CreateTournamentRequest setEnabled(boolean value) {
        hasEnabled = true;
        enabled = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
