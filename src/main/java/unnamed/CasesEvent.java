package unnamed;

/** A pushed cases-service event (a case got, opened or expired). Field numbers chosen here: 1 type, 2 caseId, 3 userId. */
public final class CasesEvent extends WireMessage {
    public boolean hasType;
    public int type;
    public boolean hasCaseId;
    public long caseId;
    public boolean hasUserId;
    public long userId;

    private static final String[] F = {"type", "caseId", "userId"};

    @Override
    protected String[] fields() {
        return F;
    }
}
