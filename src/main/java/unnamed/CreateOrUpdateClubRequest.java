package unnamed;

/** Creates a club (no clubId) or changes one. Field numbers chosen here: 1 clubId, 2 name, 3 shortName, 4 description, 5 visibility. */
public final class CreateOrUpdateClubRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasName;
    public String name = "";
    public boolean hasShortName;
    public String shortName = "";
    public boolean hasDescription;
    public String description = "";
    public boolean hasVisibility;
    public ClubVisibility visibility;

    private static final String[] F = {"clubId", "name", "shortName", "description", "visibility"};

    public CreateOrUpdateClubRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public CreateOrUpdateClubRequest setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    public CreateOrUpdateClubRequest setShortName(String value) {
        hasShortName = true;
        shortName = value;
        return this;
    }

    public CreateOrUpdateClubRequest setDescription(String value) {
        hasDescription = true;
        description = value;
        return this;
    }

    public CreateOrUpdateClubRequest setVisibility(ClubVisibility value) {
        hasVisibility = true;
        visibility = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
