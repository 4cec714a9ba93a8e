package unnamed;

/** A tournament ticket the user holds. Field numbers chosen here: 1 ticketId, 2 tournamentId, 3 name, 4 count, 5 expireTime. */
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

    @Override
    protected String[] fields() {
        return F;
    }
}
