package unnamed;

/** first: club id, second: member's user id. Field numbers chosen here: 1 first, 2 second. */
public final class MemberStatisticsRequest extends WireMessage {
    public boolean hasFirst;
    public long first;
    public boolean hasSecond;
    public long second;

    private static final String[] F = {"first", "second"};

    public MemberStatisticsRequest setFirst(long value) {
        hasFirst = true;
        first = value;
        return this;
    }

    public MemberStatisticsRequest setSecond(long value) {
        hasSecond = true;
        second = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
