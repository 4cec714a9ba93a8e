package unnamed;

/** Asks for the first JM purchase bonus of a promo code. Field number chosen here: 1 code. */
public final class FirstJmPurchaseRequest extends WireMessage {
    public boolean hasCode;
    public String code = "";

    private static final String[] F = {"code"};

    public final FirstJmPurchaseRequest setCode(String code) {
        hasCode = true;
        this.code = code;
        return this;
    }

    @Override
    protected String[] fields() {
        return F;
    }
}
