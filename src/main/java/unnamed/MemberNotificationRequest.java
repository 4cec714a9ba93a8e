package unnamed;

/** Stops the club event subscriptions flagged (no reply). Field numbers chosen here: 1 clubId, 2 members, 3 tables, 4 activeTournaments, 5 news. */
public final class MemberNotificationRequest extends WireMessage {
    public boolean hasClubId;
    public long clubId;
    public boolean hasMembers;
    public boolean members;
    public boolean hasTables;
    public boolean tables;
    public boolean hasActiveTournaments;
    public boolean activeTournaments;
    public boolean hasNews;
    public boolean news;

    private static final String[] F = {"clubId", "members", "tables", "activeTournaments", "news"};

    public MemberNotificationRequest setClubId(long value) {
        hasClubId = true;
        clubId = value;
        return this;
    }

    public MemberNotificationRequest setMembers(boolean value) {
        hasMembers = true;
        members = value;
        return this;
    }

    public MemberNotificationRequest setTables(boolean value) {
        hasTables = true;
        tables = value;
        return this;
    }

    public MemberNotificationRequest setActiveTournaments(boolean value) {
        hasActiveTournaments = true;
        activeTournaments = value;
        return this;
    }

    public MemberNotificationRequest setNews(boolean value) {
        hasNews = true;
        news = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
