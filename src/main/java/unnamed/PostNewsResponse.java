package unnamed;

/** Field numbers chosen by P46: 1 result. */
public final class PostNewsResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
