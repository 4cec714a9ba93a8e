package unnamed;

/** User profile service (4) push: one new friends feed record. Field numbers chosen here: 1 value. */
public final class UserFeedUpdateResponse extends WireMessage {
    public boolean hasValue;
    public ActivityRecord value;

    private static final String[] F = {"value"};

    @Override
    protected String[] fields() {
        return F;
    }
}
