/*
 * Orders TournamentMemberItem rows: members without a prize rank first, by stack descending then
 * name ignoring case, followed by ranked members in ascending rank.
 */
package unnamed;

import java.util.Comparator;

public final class TournamentMemberComparator implements Comparator {

    @Override
    public final int compare(Object lhs, Object rhs) {
        TournamentMemberItem lhsRow = (TournamentMemberItem)lhs;
        TournamentMemberItem rhsRow = (TournamentMemberItem)rhs;

        Member lhsMember = lhsRow.member;
        Member rhsMember = rhsRow.member;

        int result;
        Integer lhsRank = getPrizeRank(lhsMember);
        Integer rhsRank = getPrizeRank(rhsMember);
        if (lhsRank != null) {
            result = rhsRank != null ? AppUtils.compareInts(lhsRank, rhsRank) : +1;
        } else {
            if (rhsRank != null) {
                result = -1;
            } else {
                if (lhsMember.stack == rhsMember.stack) {
                    result = lhsMember.name.compareToIgnoreCase(rhsMember.name);
                } else {
                    // Arguments swapped for descending order: stacks 500 and 300 put the 500
                    // member first.
                    result = AppUtils.compareLongs(rhsMember.stack, lhsMember.stack);
                }
            }
        }
        return result;
    }

    private static Integer getPrizeRank(Member member) {
        // The rank is details.count, used only when both hasDetails and hasCount are set;
        // otherwise null marks the member unranked.
        return member.hasDetails && member.details.hasCount ? member.details.count : null;
    }
}
