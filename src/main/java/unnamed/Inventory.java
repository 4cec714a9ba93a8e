package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Result of a legacy inventory query: the owned purchases and the price details by sku. */
public final class Inventory {
    public final Map<String, PriceDetails> priceDetails = new HashMap<String, PriceDetails>();
    public final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

    public final List<Purchase> getPurchases() {
        return new ArrayList<Purchase>(purchases.values());
    }
}
