package unnamed;

/** User profile service (4) reply to a nick change, with the nick now set. Field numbers chosen here: 1 result, 2 nickname. */
public final class NicknameChangeResponse extends WireMessage {
    public boolean hasResult;
    public OperationResult2 result;
    public boolean hasNickname;
    public String nickname = "";

    private static final String[] F = {"result", "nickname"};

    @Override
    protected String[] fields() {
        return F;
    }
}
