package unnamed;

/** Field numbers chosen here: 1 success, 2 result. */
public final class PresentTicketResponse extends WireMessage {
    public boolean hasSuccess;
    public boolean success;
    public boolean hasResult;
    public EntityRef result;

    private static final String[] F = {"success", "result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
