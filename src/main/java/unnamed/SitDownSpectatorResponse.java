package unnamed;

/**
 * Answer to SitDownSpectatorRequest: the result, the place the human got and whether he starts sitting
 * out. Field numbers chosen here.
 */
public final class SitDownSpectatorResponse extends WireMessage {
    public boolean hasTableId;
    public long tableId;
    public boolean hasResult;
    public OperationStatus result;
    public boolean hasPlaceNumber;
    public int placeNumber;
    public boolean hasSitOut;
    public boolean sitOut;

    private static final String[] F = {"tableId", "result", "placeNumber", "sitOut"};

    @Override
    protected String[] fields() {
        return F;
    }
}
