/*
 * Background thread that registers a store purchase as an order on the payment service. It takes
 * the content name and price id from the purchase's JSON developer payload. Without a payload, it
 * uses a string resource for the name and looks the SKU up in the account's price list. It then
 * calls buyContent with payment parameters built from the purchase. A returned event whose kind is
 * not ORDER_CREATED_SUCCESSFUL is shown as an error dialog on the UI thread and logged. A
 * RemoteException ends the thread silently.
 */
package unnamed;

import java.util.ArrayList;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.R;
import com.renlano.client.android.services.ProtoParcelable;
import com.renlano.client.android.services.payment.IPaymentDataParameters;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

final class CreateOrderThread extends Thread {
    final BillingManager billingManager;
    private Purchase purchase;

    CreateOrderThread(BillingManager billingManager, Purchase purchase, ListChangeListener listener) {
        this.billingManager = billingManager;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        IPaymentService prefsStore = this.billingManager.prefsStore;
        // With no payment service connected, the thread does nothing.
        if (prefsStore != null) {
            try {
                String accountId = this.billingManager.getAccountId();
                String requestContentName;
                int requestPriceId;
                if (this.purchase.developerPayload == null) {
                    Log.d(BillingManager.TAG, "developerPayload is null, determining contentName and priceId");
                    requestContentName = this.billingManager.activity.getString(R.string.cashier_jm_currency_name);
                    String sku = this.purchase.sku;
                    // Stays 0 when the price list is null or no item's productId equals the SKU;
                    // the first matching item wins.
                    requestPriceId = 0;
                    List<IPaymentSystemPrice> prices = this.billingManager.prefsStore.getOrders(requestContentName, accountId);
                    if (prices != null) {
                        Iterator iterator = prices.iterator();
                        while (iterator.hasNext()) {
                            IPaymentSystemPrice europricePrice = (IPaymentSystemPrice) iterator.next();
                            if (((Item) europricePrice.message).productId.equals(sku)) {
                                // The item's id is narrowed to int for the buyContent call.
                                requestPriceId = (int) ((Item) europricePrice.message).id;
                                break;
                            }
                        }
                    }
                    Log.d(BillingManager.TAG, "contentName=" + requestContentName + "; priceId=" + requestPriceId);
                } else {
                    // A payload without contentName or priceId throws JSONException, which is
                    // printed and ends the thread without an order.
                    JSONObject payload = new JSONObject(this.purchase.developerPayload);
                    requestContentName = payload.getString("contentName");
                    requestPriceId = payload.getInt("priceId");
                }
                List<IPaymentDataParameters> pp = BillingManager.buildPaymentParams(this.purchase);
                // The parameter list is copied into a new ArrayList before it is handed to the
                // service.
                ProtoParcelable result = this.billingManager.prefsStore.buyContent(requestContentName, accountId, requestPriceId, new ArrayList(pp));
                if (result != null) {
                    StatusMessage event = ((EventMessage) result.message).event;
                    // A null result or a null event is treated as success, and nothing is
                    // reported.
                    if (event != null && event.kind != ResultCode4.ORDER_CREATED_SUCCESSFUL) {
                        String message = ((EventMessage) result.message).event.title;
                        this.billingManager.runOnUiThread(new OrderErrorRunnable(this, event));
                        // Logged under category inapp_billing with the content name, the price id
                        // and the event title in braces, and a value of 0.
                        this.billingManager.logEvent("inapp_billing", "create_order_error", requestContentName + " priceId=" + requestPriceId + " {" + message + "}", Long.valueOf(0));
                    }
                }
            } catch (RemoteException e) {
            } catch (JSONException e2) {
                e2.printStackTrace();
            }
        }
    }
}
