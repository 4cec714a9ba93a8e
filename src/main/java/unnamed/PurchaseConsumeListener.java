/*
 * Handles both the consume result and the acknowledge result of a Play Billing purchase. Any
 * response code other than 0, the library's OK, shows a failure alert through the payment, using a
 * subscription message for acknowledgement and an in-app message for consumption. A successful
 * result does nothing further.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

public final class PurchaseConsumeListener implements ConsumeResponseListener, AcknowledgePurchaseResponseListener {
    public final Purchase purchase;
    public final PlayBillingPayment payment;

    public PurchaseConsumeListener(PlayBillingPayment payment, Purchase purchase) {
        this.payment = payment;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        this.purchase.getOrderId();
        billingResult.getResponseCode();
        // Every non-OK code, whatever its cause, gets the same alert, and there is no retry.
        if (billingResult.getResponseCode() != 0) {
            BasePayment base = this.payment;
            base.showAlert(base.context.getString(com.renlano.client.android.app.base.R.string.payment_subscription_consume_problem));
        }
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String str) {
        this.purchase.getOrderId();
        billingResult.getResponseCode();
        if (billingResult.getResponseCode() != 0) {
            BasePayment base = this.payment;
            base.showAlert(base.context.getString(com.renlano.client.android.app.base.R.string.payment_inapp_consume_problem));
        }
    }
}
