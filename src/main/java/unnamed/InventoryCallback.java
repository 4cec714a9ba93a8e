/*
 * Inventory listener that acts only while the billing service is still present. After a successful
 * query, it starts a ProcessInventoryThread to check owned purchases, provided the payment service
 * is connected. A failed query shows a billing error, except on devices of one manufacturer
 * matched by name.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import java.util.Locale;

final class InventoryCallback implements InventoryListener {
    final BillingManager billingManager;

    InventoryCallback(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void onInventoryResult(BillingResult result, final Inventory inventory) {
        Log.d(BillingManager.TAG, "Query inventory finished.");
        if (this.billingManager.billingService != null) {
            if (!result.isFailure()) {
                Log.d(BillingManager.TAG, "Query inventory was successful.");
                if (this.billingManager.prefsStore != null) {
                    new ProcessInventoryThread(this, inventory).start();
                }
                Log.d(BillingManager.TAG, "Initial inventory query finished; enabling main UI.");
            } else if (!Build.MANUFACTURER.toLowerCase(Locale.US).contains("nokia")) {
                this.billingManager.showBillingError("Failed to query inventory: ", result);
            }
        }
    }
}
