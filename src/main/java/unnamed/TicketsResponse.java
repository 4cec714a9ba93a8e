package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Field numbers chosen here: 1 status, 2 tickets. */
public final class TicketsResponse extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;
    public List<UserTicket> tickets = new ArrayList<UserTicket>();

    private static final String[] F = {"status", "tickets"};

    @Override
    protected String[] fields() {
        return F;
    }
}
