package unnamed;

/** Outcome of a legacy billing call: a response code (0 = OK) and its message. */
public final class BillingResult {
    public final int a;
    public final String b;

    public BillingResult(int response, String message) {
        this.a = response;
        this.b = message;
    }

    public final boolean isSuccess() {
        return a == 0;
    }

    public final boolean isFailure() {
        return !isSuccess();
    }

    @Override
    public String toString() {
        return "BillingResult: " + b;
    }
}
