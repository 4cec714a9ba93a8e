package unnamed;

import java.util.Comparator;

/**
 * Row order of a list; kind picks the rows. 4: friends, online first, then by name; 14: tournament
 * members by place (members without a place last), then by stack, larger first; 21: tournament
 * tables by name.
 */
public final class ListFieldHolder implements Comparator {
    public final int kind;

    public ListFieldHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        switch (kind) {
            case 4: {
                FriendInfo a = (FriendInfo) lhs;
                FriendInfo b = (FriendInfo) rhs;
                int res = AppUtils.compareBooleans(b.isOnline(), a.isOnline());
                return res != 0 ? res : AppUtils.compareIgnoreCase(a.rosterEntry.name, b.rosterEntry.name);
            }
            case 14: {
                TournamentMember a = ((MemberRow) lhs).member;
                TournamentMember b = ((MemberRow) rhs).member;
                int placeA = a.hasPrizeInfo && a.prizeInfo.place > 0 ? a.prizeInfo.place : Integer.MAX_VALUE;
                int placeB = b.hasPrizeInfo && b.prizeInfo.place > 0 ? b.prizeInfo.place : Integer.MAX_VALUE;
                int res = AppUtils.compareLongs(placeA, placeB);
                return res != 0 ? res : AppUtils.compareLongs(b.stack, a.stack);
            }
            default:
                return AppUtils.compareIgnoreCase(((TournamentTableItem) lhs).table.name,
                        ((TournamentTableItem) rhs).table.name);
        }
    }
}
