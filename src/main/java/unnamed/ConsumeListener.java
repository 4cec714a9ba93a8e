package unnamed;

import java.util.List;

public interface ConsumeListener {
    void onConsumeFinished(List<Purchase> purchases, List<BillingResult> results);
}
