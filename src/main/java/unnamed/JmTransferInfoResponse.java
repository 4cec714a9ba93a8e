package unnamed;

/** Money (8) reply to JmTransferInfoRequest (IJmTransferInfoResponse). Field numbers chosen by P35: 1 result, 2 minAmount, 3 commission (percent). */
public final class JmTransferInfoResponse extends WireMessage {
    public boolean hasResult;
    public OperationData result;
    public boolean hasMinAmount;
    public long minAmount;
    public boolean hasCommission;
    public int commission;

    private static final String[] F = {"result", "minAmount", "commission"};

    public final JmTransferInfoResponse setResult(OperationData value) {
        hasResult = true;
        result = value;
        return this;
    }

    public final JmTransferInfoResponse setMinAmount(long value) {
        hasMinAmount = true;
        minAmount = value;
        return this;
    }

    public final JmTransferInfoResponse setCommission(int value) {
        hasCommission = true;
        commission = value;
        return this;
    }

    public static JmTransferInfoResponse parseFrom(byte[] data) {
        return (JmTransferInfoResponse) new JmTransferInfoResponse().mergeFrom(data);
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
