package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply with the filters the tables list can be subscribed with. Field numbers chosen here.
 */
public final class TableEventsFiltersResponse extends WireMessage {
    public boolean hasResult;
    public OperationStatus result;
    public List<ParameterSet> filters = new ArrayList<>();

    private static final String[] F = {"result", "filters"};

    @Override
    protected String[] fields() {
        return F;
    }
}
