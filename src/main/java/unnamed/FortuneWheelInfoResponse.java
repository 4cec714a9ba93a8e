package unnamed;

/** Reply to FortuneWheelInfoRequest, also pushed when the wheel changes: the wheel state. Field numbers chosen here: 1 result, 2 status. */
public final class FortuneWheelInfoResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public boolean hasStatus;
    public FortuneWheelStatus status;

    private static final String[] F = {"result", "status"};

    @Override
    protected String[] fields() {
        return F;
    }
}
