package unnamed;

/**
 * Reply to TableInfoRequest. Field numbers chosen here: 1 result, 2 tableInfo (game service),
 * 3 info (the tournament service's table info).
 */
public final class TableInfoResponse extends WireMessage {
    public boolean hasResult;
    public OperationStatus result;
    public boolean hasTableInfo;
    public ReportSummary tableInfo;
    public boolean hasInfo;
    public Table3 info;

    private static final String[] F = {"result", "tableInfo", "info"};

    @Override
    protected String[] fields() {
        return F;
    }
}
