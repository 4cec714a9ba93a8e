package unnamed;

/** A failed legacy billing call, with its result. */
public final class BillingException extends Exception {
    public final BillingResult result;

    public BillingException(BillingResult result) {
        super(result.b);
        this.result = result;
    }
}
