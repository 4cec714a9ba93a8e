package unnamed;

/** Field numbers chosen here: 1 clubId, 2 userId, 3 role. */
public final class ChangeMemberRoleRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasUserId;
    public long userId;
    public boolean hasRole;
    public ClubRole role;

    private static final String[] F = {"clubId", "userId", "role"};

    public ChangeMemberRoleRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public ChangeMemberRoleRequest setUserId(long value) {
        hasUserId = true;
        userId = value;
        return this;
    }

    public ChangeMemberRoleRequest setRole(ClubRole value) {
        hasRole = true;
        role = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
