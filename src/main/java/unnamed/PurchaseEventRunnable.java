/*
 * Handles one purchase event on the UI thread while the activity is visible. For a content item
 * that is DECLINED or PROCESSED, it takes the INAPP_PURCHASE_DATA parameter. It rebuilds the store
 * purchase from that data with the billing service's public key. It then asks the billing service
 * to consume the purchase, reporting to the manager's purchase listener.
 */
package unnamed;

import android.util.Log;

import com.renlano.client.android.services.payment.IPurchaseEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

final class PurchaseEventRunnable implements Runnable {
    private IPurchaseEvent event;
    private PurchaseEventHandler handler;

    PurchaseEventRunnable(PurchaseEventHandler handler, IPurchaseEvent event) {
        this.handler = handler;
        this.event = event;
    }

    @Override
    public final void run() {
        // Events that arrive while the activity is not visible are dropped by this runnable rather
        // than kept for later.
        if (this.handler.billingManager.activity.isVisible()) {
            ContentItem contentItem = (ContentItem) this.event.message;
            Log.d(BillingManager.TAG, "handling incoming purchase event: " + MessageFormatter.format(contentItem));
            PurchaseStatus state = contentItem.status;
            if (state == PurchaseStatus.DECLINED || state == PurchaseStatus.PROCESSED) {
                PaymentParams purchaseDataParams = null;
                // When several INAPP_PURCHASE_DATA entries are present, the last one is used.
                for (PaymentParams pp : contentItem.variants) {
                    if ("INAPP_PURCHASE_DATA".equals(pp.key)) {
                        purchaseDataParams = pp;
                    }
                }
                if (purchaseDataParams != null) {
                    try {
                        Purchase purchase = new Purchase("inapp", purchaseDataParams.data, null, this.handler.billingManager.billingService.getPublicKey());
                        Log.d(BillingManager.TAG, "PurchaseEvent: order for " + purchase.sku + " is " + state + ", consuming it...");
                        List<Purchase> toConsume = new ArrayList();
                        toConsume.add(purchase);
                        this.handler.billingManager.billingService.consume(toConsume, this.handler.billingManager.purchaseListener);
                    } catch (JSONException e) {
                    }
                }
            }
        }
    }
}
