package unnamed;

/**
 * The spectating human asks for a seat. Field numbers chosen here.
 */
public final class SitDownSpectatorRequest extends WireMessage {
    public boolean hasTableId;
    public long tableId;
    public boolean hasPosition;
    public int position;

    private static final String[] F = {"tableId", "position"};

    @Override
    protected String[] fields() {
        return F;
    }
}
