package unnamed;

/**
 * One price of the payment service (IPaymentSystemPrice): the store product, its amount in
 * hundredths with currency, and the row flags the cashier sorts by. Field numbers chosen here:
 * 1 id, 2 productId, 3 code, 4 amount, 5 currency, 6 hidden, 7 special, 8 featured.
 */
public final class Item extends WireMessage {
    public boolean hasId;
    public long id;
    public boolean hasProductId;
    public String productId = "";
    public boolean hasCode;
    public String code = "";
    public boolean hasAmount;
    public int amount;
    public boolean hasCurrency;
    public String currency = "";
    public boolean hidden;
    public boolean special;
    public boolean featured;
    /** Spins a jackpot spins content gives (JackpotWheelActivity); field 9 chosen here. */
    public int quantity;

    private static final String[] F = {"id", "productId", "code", "amount", "currency", "hidden", "special", "featured", "quantity"};

    @Override
    protected String[] fields() {
        return F;
    }
}
