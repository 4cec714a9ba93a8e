package unnamed;

/** A reply of the cases service. Field numbers chosen here: 1 result, 2 caseId. */
public final class CasesResponse extends WireMessage {
    public boolean hasResult;
    public Result result;
    public boolean hasCaseId;
    public long caseId;

    private static final String[] F = {"result", "caseId"};

    @Override
    protected String[] fields() {
        return F;
    }
}
