package unnamed;

import java.util.List;

/**
 * The legacy in-app billing helper behind BillingManager: inventory query with price details and
 * consumption of owned purchases.
 */
public interface BillingHelper {
    Inventory queryInventory(boolean withDetails, List<String> itemSkus, List<String> subsSkus) throws BillingException;

    void consume(List<Purchase> purchases, ConsumeListener listener);
}
