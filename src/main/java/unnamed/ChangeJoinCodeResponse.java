package unnamed;

/** Field numbers chosen here: 1 result, 2 joinCode. */
public final class ChangeJoinCodeResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;
    public boolean hasJoinCode;
    public String joinCode = "";

    private static final String[] F = {"result", "joinCode"};

    @Override
    protected String[] fields() {
        return F;
    }
}
