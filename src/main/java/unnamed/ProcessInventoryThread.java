/*
 * Background thread that checks each purchase in the store inventory against the payment service.
 * Purchases whose order is DECLINED or PROCESSED are collected and then passed together to a
 * ConsumeOrdersRunnable on the UI thread. Purchases with no order on the server go to
 * processPurchaseAsync so that an order is created for them. Any other result code or status
 * leaves the purchase untouched.
 */
package unnamed;

import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.payment.IPaymentDataParameters;

import java.util.ArrayList;
import java.util.List;

final class ProcessInventoryThread extends Thread {
    final InventoryCallback callback;
    private Inventory inventory;

    ProcessInventoryThread(InventoryCallback callback, Inventory inventory) {
        this.callback = callback;
        this.inventory = inventory;
    }

    @Override
    public final void run() {
        List<Purchase> owned = this.inventory.getPurchases();
        List<Purchase> toConsume = new ArrayList();
        for (Purchase p : owned) {
            try {
                // Only the first payment parameter built from the purchase is sent to checkOrder,
                // with 0 as the first argument.
                IPaymentDataParameters pp = BillingManager.buildPaymentParams(p).get(0);
                ProtoParcelable cheackOrderResult = this.callback.billingManager.prefsStore.checkOrder(0, this.callback.billingManager.getAccountId(), pp);
                if (cheackOrderResult != null) {
                    ResultCode4 cheackOrderResultCode = ((ResultMessage) cheackOrderResult.message).detail.kind;
                    PurchaseStatus status;
                    if (cheackOrderResultCode == ResultCode4.OK) {
                        status = ((ResultMessage) cheackOrderResult.message).status;
                        if (status == PurchaseStatus.DECLINED || status == PurchaseStatus.PROCESSED) {
                            Log.d(BillingManager.TAG, "Order for " + p.sku + " is " + status + ", adding it to consume list...");
                            toConsume.add(p);
                        }
                    } else if (cheackOrderResultCode == ResultCode4.ORDER_NOT_FOUND) {
                        Log.d(BillingManager.TAG, "Order not found for " + p.sku + ", buying this content on server");
                        this.callback.billingManager.processPurchaseAsync(p, null);
                    }
                }
            } catch (RemoteException e) {
            }
        }
        // Consumption is requested only when at least one purchase qualified.
        if (!toConsume.isEmpty()) {
            this.callback.billingManager.runOnUiThread(new ConsumeOrdersRunnable(this, toConsume));
        }
    }
}
