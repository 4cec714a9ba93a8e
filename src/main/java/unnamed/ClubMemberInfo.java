/*
 * A club member record (ClubEvent.member, carried by IClubMemberInfo): id, memberId and userId,
 * the fields its users read; field numbers chosen here: 1 to 3, 4 role (ClubMembersEventHandler).
 */
package unnamed;

public final class ClubMemberInfo extends ProtoMessage {
    public boolean hasId; public long id = 0;
    public boolean hasMemberId; public long memberId = 0;
    public boolean hasUserId; public long userId = 0;
    public boolean hasRole; public ClubRole role;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8: { long v = in.readInt64(); hasId = true; id = v; break; }
                case 16: { long v = in.readInt64(); hasMemberId = true; memberId = v; break; }
                case 24: { long v = in.readInt64(); hasUserId = true; userId = v; break; }
                case 32: { ClubRole v = ClubRole.forNumber(in.readEnum()); if (v != null) { hasRole = true; role = v; } break; }
                default:
                    if (!in.skipField(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasId) out.writeInt64(1, id);
        if (hasMemberId) out.writeInt64(2, memberId);
        if (hasUserId) out.writeInt64(3, userId);
        if (hasRole) out.writeEnum(4, role.getNumber());
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) {
            computeSerializedSize();
        }
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int size = 0;
        if (hasId) size += ProtoOutput.computeInt64Size(1, id);
        if (hasMemberId) size += ProtoOutput.computeInt64Size(2, memberId);
        if (hasUserId) size += ProtoOutput.computeInt64Size(3, userId);
        if (hasRole) size += ProtoOutput.computeEnumSize(4, role.getNumber());
        return cachedSize = size;
    }
}
