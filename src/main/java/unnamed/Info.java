package unnamed;

/** A prize's or round's display info (TournamentDetail.detail, TournamentRoundRecord.detail, GameState2.info): its title and subtitle, and the ticket it is. Field numbers chosen here: 1 title, 2 subtitle, 3 ticketId, 4 ticketCount, 5 amount, 6 currency. */
public final class Info extends WireMessage {
    public boolean hasTitle;
    public String title = "";
    public boolean hasSubtitle;
    public String subtitle = "";
    public boolean hasTicketId;
    public long ticketId;
    public boolean hasTicketCount;
    public int ticketCount;
    public boolean hasAmount;
    public long amount;
    public boolean hasCurrency;
    public String currency = "";

    private static final String[] F = {"title", "subtitle", "ticketId", "ticketCount", "amount", "currency"};

    @Override
    protected String[] fields() {
        return F;
    }
}
