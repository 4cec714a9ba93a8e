package unnamed;

/** An owned item of a legacy inventory query, with the store's signed JSON. */
public final class Purchase {
    public String orderId;
    public String packageName;
    public String productId;
    public String sku;
    public long purchaseTime;
    public int purchaseState;
    public String developerPayload;
    public String purchaseToken;
    public String originalJson;
    public String signature;

    @Override
    public String toString() {
        return "Purchase(sku=" + sku + ", orderId=" + orderId + ", state=" + purchaseState + ")";
    }
}
