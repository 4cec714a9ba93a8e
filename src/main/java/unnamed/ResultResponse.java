package unnamed;

/**
 * Base of the game service replies that carry only a result (field 1, number chosen here). Each
 * reply keeps its own class, since the client waits for a reply by its class.
 */
public abstract class ResultResponse extends WireMessage {
    public boolean hasResult;
    public OperationStatus result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
