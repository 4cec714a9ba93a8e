package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;

/**
 * Told when a purchase has been acknowledged or consumed; the payment may then drop its billing
 * connection if nothing else is pending.
 */
public final class PurchaseCompletionListener implements AcknowledgePurchaseResponseListener, ConsumeResponseListener {
    public final PlayBillingPayment payment;
    public final Purchase purchase;

    public PurchaseCompletionListener(PlayBillingPayment payment, Purchase purchase) {
        this.payment = payment;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        payment.disconnectIfIdle();
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        payment.disconnectIfIdle();
    }
}
