package unnamed;

/** The user's tournament tickets; reply TicketsResponse. Field numbers chosen here: none. */
public final class TicketsRequest extends WireMessage {

    private static final String[] F = {};

    @Override
    protected String[] fields() {
        return F;
    }
}
