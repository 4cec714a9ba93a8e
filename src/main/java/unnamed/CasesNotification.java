package unnamed;

/** A cases-service notice for the user. Field numbers chosen here: 1 text, 2 caseId. */
public final class CasesNotification extends WireMessage {
    public boolean hasText;
    public String text = "";
    public boolean hasCaseId;
    public long caseId;

    private static final String[] F = {"text", "caseId"};

    @Override
    protected String[] fields() {
        return F;
    }
}
