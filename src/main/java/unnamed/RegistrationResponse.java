package unnamed;

/** Reply to a tournament registration action (PrizeWindow). Field numbers chosen here: 1 status. */
public final class RegistrationResponse extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;

    private static final String[] F = {"status"};

    @Override
    protected String[] fields() {
        return F;
    }
}
