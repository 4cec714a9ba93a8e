package unnamed;

/** Game service (2) reply to table creation (ICreateTableResponse). Field numbers chosen here: 1 result, 2 tableId. */
public final class CreateTableResponseData extends WireMessage {
    public boolean hasResult;
    public Result result;
    public boolean hasTableId;
    public long tableId;

    private static final String[] F = {"result", "tableId"};

    @Override
    protected String[] fields() {
        return F;
    }
}
