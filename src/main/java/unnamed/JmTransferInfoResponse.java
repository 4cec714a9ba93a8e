package unnamed;

/** Money (8) reply to JmTransferInfoRequest (IJmTransferInfoResponse). Field numbers chosen here: 1 result, 2 minAmount, 3 commission (percent). */
public final class JmTransferInfoResponse extends WireMessage {
    public boolean hasResult;
    public OperationData result;
    public boolean hasMinAmount;
    public long minAmount;
    public boolean hasCommission;
    public int commission;

    private static final String[] F = {"result", "minAmount", "commission"};

    public static JmTransferInfoResponse parseFrom(byte[] data) {
        return (JmTransferInfoResponse) new JmTransferInfoResponse().mergeFrom(data);
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
