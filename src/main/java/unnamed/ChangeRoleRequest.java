package unnamed;

import com.google.protobuf.micro.ByteStringMicro;

/**
 * A message to a table's game module (kind 1: table, message, player) or a club member's new role
 * (club, user, role). Field numbers chosen here: 1 tableId, 2 message, 3 playerId, 4 clubId,
 * 5 userId, 6 role.
 */
public final class ChangeRoleRequest extends WireMessage {
    public final int kind;
    public boolean hasTableId;
    public long tableId;
    public boolean hasMessage;
    public ByteStringMicro message;
    public boolean hasPlayerId;
    public long playerId;
    public boolean hasClubId;
    public long clubId;
    public boolean hasUserId;
    public long userId;
    public boolean hasRole;
    public ClubRole role;

    private static final String[] F = {"tableId", "message", "playerId", "clubId", "userId", "role"};

    public ChangeRoleRequest(int kind) {
        this.kind = kind;
    }

    public ChangeRoleRequest(int kind, boolean unused) {
        this(kind);
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
