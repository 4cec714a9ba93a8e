package unnamed;

/** Reply to a tournament message (ScheduleConfig). Field numbers chosen here: 1 status. */
public final class ScheduleResponse extends WireMessage {
    public boolean hasStatus;
    public EntityRef status;

    private static final String[] F = {"status"};

    @Override
    protected String[] fields() {
        return F;
    }
}
