package unnamed;

/** Store details of one sku from a legacy inventory query (its JSON as the store sent it). */
public final class PriceDetails {
    public final String sku;
    public final String json;

    public PriceDetails(String sku, String json) {
        this.sku = sku;
        this.json = json;
    }
}
