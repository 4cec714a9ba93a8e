package unnamed;

/** Field numbers chosen here: 1 result. */
public final class CreateTournamentResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;

    private static final String[] F = {"result"};

    @Override
    protected String[] fields() {
        return F;
    }
}
