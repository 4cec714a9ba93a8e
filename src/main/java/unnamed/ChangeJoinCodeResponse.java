package unnamed;

/** Field numbers chosen by P46: 1 result, 2 joinCode. */
public final class ChangeJoinCodeResponse extends WireMessage {
    public boolean hasResult;
    public Metadata result;
    public boolean hasJoinCode;
    public String joinCode = "";

    private static final String[] F = {"result", "joinCode"};

    public ChangeJoinCodeResponse setResult(Metadata value) {
        hasResult = true;
        result = value;
        return this;
    }

    public ChangeJoinCodeResponse setJoinCode(String value) {
        hasJoinCode = true;
        joinCode = value;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
