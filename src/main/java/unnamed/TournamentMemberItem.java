/*
 * Wraps a Member with its ITournamentInfo, copying the member id at construction; equals compares
 * that copy with the other item's current member id.
 */
package unnamed;

import com.renlano.client.android.services.tournaments.ITournamentInfo;

public final class TournamentMemberItem {
    public Member member;
    long memberId;
    ITournamentInfo tournamentInfo;
    CharSequence cachedPrizeText;

    public TournamentMemberItem(Member member, ITournamentInfo tournamentInfo) {
        super();
        this.member = member;
        this.tournamentInfo = tournamentInfo;
        memberId = member.id;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = false;
        if (o instanceof TournamentMemberItem) {
            TournamentMemberItem other = (TournamentMemberItem)o;
            if (memberId == other.member.id) {
                result = true;
            }
        }
        return result;
    }
}
