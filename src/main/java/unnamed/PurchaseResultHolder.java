package unnamed;

/**
 * The goods purchase a screen waits for: loading until the answer arrives, then result holds the
 * purchase (null when there is none).
 */
public final class PurchaseResultHolder {
    public boolean loading = true;
    public final Result result = new Result();

    public static final class Result {
        public GoodsPurchase value;

        public final void update(GoodsPurchase purchase) {
            value = purchase;
        }
    }
}
