package unnamed;

/** Game service (2) reply with the parameters a new table can take (ITableCreationParameterResponse). Field numbers chosen here: 1 result, 2 parameters. */
public final class TableCreationParameterResponseData extends WireMessage {
    public boolean hasResult;
    public Result result;
    public java.util.List<ParameterSet> parameters = new java.util.ArrayList<ParameterSet>();

    private static final String[] F = {"result", "parameters"};

    @Override
    protected String[] fields() {
        return F;
    }
}
