package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply to PlayerTablesRequest: the tables a player sits at. Field numbers chosen here.
 */
public final class PlayerTablesResponse extends WireMessage {
    public boolean hasResult;
    public OperationStatus result;
    public List<ReportSummary> tables = new ArrayList<>();

    private static final String[] F = {"result", "tables"};

    @Override
    protected String[] fields() {
        return F;
    }
}
