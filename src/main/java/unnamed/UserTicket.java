package unnamed;

/** A tournament ticket the user holds. Field numbers chosen by P46: 1 ticketId, 2 tournamentId, 3 name, 4 count, 5 expireTime. */
public final class UserTicket extends WireMessage {
    public boolean hasTicketId;
    public long ticketId;
    public boolean hasTournamentId;
    public long tournamentId;
    public boolean hasName;
    public String name = "";
    public boolean hasCount;
    public int count;
    public boolean hasExpireTime;
    public long expireTime;

    private static final String[] F = {"ticketId", "tournamentId", "name", "count", "expireTime"};

    public UserTicket setTicketId(long value) {
        hasTicketId = true;
        ticketId = value;
        return this;
    }

    public UserTicket setTournamentId(long value) {
        hasTournamentId = true;
        tournamentId = value;
        return this;
    }

    public UserTicket setName(String value) {
        hasName = true;
        name = value;
        return this;
    }

    public UserTicket setCount(int value) {
        hasCount = true;
        count = value;
        return this;
    }

    public UserTicket setExpireTime(long value) {
        hasExpireTime = true;
        expireTime = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
