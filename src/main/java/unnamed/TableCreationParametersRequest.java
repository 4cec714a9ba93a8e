package unnamed;

/** A one-number request; the container field says which. Field numbers chosen here: 1 value, 2 number, 3 amount. */
public final class TableCreationParametersRequest extends WireMessage {
    public final int kind;
    public boolean hasValue;
    public long value;
    public boolean hasNumber;
    public long number;
    public boolean hasAmount;
    public int amount;

    private static final String[] F = {"value", "number", "amount"};

    public TableCreationParametersRequest(int kind) {
        this.kind = kind;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
