package unnamed;

/** A pushed club change (ClubMessage.clubEvent), routed by type to the club event handlers. Field numbers chosen here: 1 type, 2 clubId, 3 club, 4 userId, 5 member, 6 online, 7 tableId, 8 table, 9 tournamentId, 10 tournament, 11 threadId, 12 newsThread. */
public final class ClubEvent extends WireMessage {
    public boolean hasType;
    public ClubEventType type;
    public boolean hasClubId;
    public long clubId;
    public boolean hasClub;
    public ClubInfoData club;
    public boolean hasUserId;
    public long userId;
    public boolean hasMember;
    public ClubMemberInfo member;
    public boolean hasOnline;
    public boolean online;
    public boolean hasTableId;
    public long tableId;
    public boolean hasTable;
    public ClubTableInfo table;
    public boolean hasTournamentId;
    public long tournamentId;
    public boolean hasTournament;
    public ClubTournamentInfo tournament;
    public boolean hasThreadId;
    public long threadId;
    public boolean hasNewsThread;
    public NewsThreadData newsThread;

    private static final String[] F = {"type", "clubId", "club", "userId", "member", "online", "tableId", "table", "tournamentId", "tournament", "threadId", "newsThread"};

    public ClubEvent setType(ClubEventType value) {
        hasType = true;
        type = value;
        return this;
    }

    public ClubEvent setClub(ClubInfoData value) {
        hasClub = true;
        club = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
