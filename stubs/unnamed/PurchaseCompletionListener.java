// Stand-in for unnamed.PurchaseCompletionListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PurchaseCompletionListener implements com.android.billingclient.api.AcknowledgePurchaseResponseListener, com.android.billingclient.api.ConsumeResponseListener {
    public PurchaseCompletionListener() { }
    public PurchaseCompletionListener(unnamed.PlayBillingPayment p0, com.android.billingclient.api.Purchase p1) { }
    public void onAcknowledgePurchaseResponse(com.android.billingclient.api.BillingResult p0) { }
    public void onConsumeResponse(com.android.billingclient.api.BillingResult p0, String p1) { }
}
