package unnamed;

/**
 * Reply to TableInfoRequest. Field numbers chosen here: 1 result, 2 tableInfo (game service),
 * 3 info (the tournament service's table info).
 */
public final class TableInfoResponse extends ProtoMessage {
    public boolean hasResult; public OperationStatus result;
    public boolean hasTableInfo; public ReportSummary tableInfo;
    public boolean hasInfo; public Table3 info;
    private int cachedSize = -1;

    @Override
    public ProtoMessage mergeFrom(ProtoInput in) {
        while (true) {
            int tag = in.readTag();
            switch (tag) {
                case 0: return this;
                case 10: { OperationStatus v = new OperationStatus(); in.readMessage(v); hasResult = true; result = v; break; }
                case 18: { ReportSummary v = new ReportSummary(); in.readMessage(v); hasTableInfo = true; tableInfo = v; break; }
                case 26: { Table3 v = new Table3(); in.readMessage(v); hasInfo = true; info = v; break; }
                default: if (!in.skipField(tag)) return this;
            }
        }
    }

    @Override
    public void writeTo(ProtoOutput out) {
        if (hasResult) out.writeMessage(1, result);
        if (hasTableInfo) out.writeMessage(2, tableInfo);
        if (hasInfo) out.writeMessage(3, info);
    }

    @Override
    public int getSerializedSize() {
        if (cachedSize < 0) computeSerializedSize();
        return cachedSize;
    }

    @Override
    public int computeSerializedSize() {
        int s = 0;
        if (hasResult) s += ProtoOutput.computeMessageSize(1, result);
        if (hasTableInfo) s += ProtoOutput.computeMessageSize(2, tableInfo);
        if (hasInfo) s += ProtoOutput.computeMessageSize(3, info);
        return cachedSize = s;
    }
}
