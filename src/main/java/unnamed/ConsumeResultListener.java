/*
 * Consume listener for the billing manager. It logs each purchase next to its matching result and
 * shows a billing error for each failed consumption.
 */
package unnamed;

import android.util.Log;

import java.util.List;

final class ConsumeResultListener implements ConsumeListener {
    private BillingManager billingManager;

    ConsumeResultListener(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void onConsumeFinished(List<Purchase> purchases, List<BillingResult> results) {
        int i;
        Log.d(BillingManager.TAG, "Consumption finished");
        // Both lists are read by the same index, so results must hold at least as many entries as
        // purchases.
        for (i = 0; i < purchases.size(); i++) {
            Purchase purchase = (Purchase) purchases.get(i);
            BillingResult result = (BillingResult) results.get(i);
            Log.d(BillingManager.TAG, "Purchase: " + purchase + ", result: " + result);
            // Once the billing service is gone, this returns from the whole method, so any
            // remaining errors and the end log line are skipped.
            if (this.billingManager.billingService == null) {
                return;
            }
            if (!result.isSuccess()) {
                this.billingManager.showBillingError("Error while consuming: ", result);
            }
        }
        Log.d(BillingManager.TAG, "End consumption flow.");
    }
}
