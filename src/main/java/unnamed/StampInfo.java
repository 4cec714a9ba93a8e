package unnamed;

/** A tournament option to set. Field numbers chosen here: 1 id, 2 optionKind, 3 optionValue. */
public final class StampInfo extends WireMessage {
    public final int kind;
    public boolean hasId;
    public long id;
    public boolean hasOptionKind;
    public TournamentOptionKind optionKind;
    public boolean hasOptionValue;
    public TournamentOptionValue optionValue;

    private static final String[] F = {"id", "optionKind", "optionValue"};

    public StampInfo(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
