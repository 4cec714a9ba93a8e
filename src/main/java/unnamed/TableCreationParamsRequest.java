package unnamed;

/** reply MessageWithItems (the table parameter sets). Field numbers chosen here: 1 filter. */
public final class TableCreationParamsRequest extends WireMessage {
    public boolean hasFilter;
    public int filter;

    private static final String[] F = {"filter"};

    public TableCreationParamsRequest setFilter(int value) {
        hasFilter = true;
        filter = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
