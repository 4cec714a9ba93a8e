package unnamed;

import java.util.Comparator;

/**
 * Row order of a list; kind picks the rows. 4: friends, online first, then by name; 14: tournament
 * members (TournamentMemberComparator); 21: tournament tables (TableNameComparator).
 */
public final class ListFieldHolder implements Comparator {
    private static final TournamentMemberComparator MEMBERS = new TournamentMemberComparator();
    private static final TableNameComparator TABLES = new TableNameComparator();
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
            case 14:
                return MEMBERS.compare(lhs, rhs);
            default:
                return TABLES.compare(lhs, rhs);
        }
    }
}
