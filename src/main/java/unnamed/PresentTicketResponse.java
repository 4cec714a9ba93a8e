package unnamed;

/** Field numbers chosen by P46: 1 success, 2 result. */
public final class PresentTicketResponse extends WireMessage {
    public boolean hasSuccess;
    public boolean success;
    public boolean hasResult;
    public EntityRef result;

    private static final String[] F = {"success", "result"};

    public PresentTicketResponse setSuccess(boolean value) {
        hasSuccess = true;
        success = value;
        return this;
    }

    public PresentTicketResponse setResult(EntityRef value) {
        hasResult = true;
        result = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
