/*
 * Receives purchase events from the payment service and defers the handling of each one to the UI
 * thread through a PurchaseEventRunnable.
 */
package unnamed;

import com.renlano.client.android.services.payment.IPurchaseEvent;

public final class PurchaseEventHandler extends PurchaseEventsListenerStub {
    final BillingManager billingManager;

    public PurchaseEventHandler(BillingManager billingManager) {
        this.billingManager = billingManager;
    }

    @Override
    public final void onPurchaseEvent(IPurchaseEvent event) {
        this.billingManager.runOnUiThread(new PurchaseEventRunnable(this, event));
    }
}
