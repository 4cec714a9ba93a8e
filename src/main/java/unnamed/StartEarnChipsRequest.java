package unnamed;

/** Money (8) request: start an earn-chips task. Field numbers chosen here: 1 taskId. */
public final class StartEarnChipsRequest extends WireMessage {
    public boolean hasTaskId;
    public long taskId;

    private static final String[] F = {"taskId"};

    public final StartEarnChipsRequest setTaskId(long value) {
        hasTaskId = true;
        taskId = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
