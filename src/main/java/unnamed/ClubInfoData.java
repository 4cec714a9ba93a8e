package unnamed;

/** One club (IClubInfo's message). Field numbers chosen here: 1 id, 2 name, 3 shortName, 4 description, 5 visibility, 6 membersCount, 7 armsImageId, 8 role, 9 joinCode, 10 ownerId. */
public final class ClubInfoData extends WireMessage {
    public boolean hasId;
    public long id;
    public boolean hasName;
    public String name = "";
    public boolean hasShortName;
    public String shortName = "";
    public boolean hasDescription;
    public String description = "";
    public boolean hasVisibility;
    public ClubVisibility visibility;
    public boolean hasMembersCount;
    public int membersCount;
    public boolean hasArmsImageId;
    public long armsImageId;
    public boolean hasRole;
    public ClubRole role;
    public boolean hasJoinCode;
    public String joinCode = "";
    public boolean hasOwnerId;
    public long ownerId;

    private static final String[] F = {"id", "name", "shortName", "description", "visibility", "membersCount", "armsImageId", "role", "joinCode", "ownerId"};

    @Override
    protected String[] fields() {
        return F;
    }
}
