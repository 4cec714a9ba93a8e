package unnamed;

import android.app.Activity;
import android.os.RemoteException;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

/**
 * The application's purchase entry (BaseApplication.paymentHelper): it ties the store backend
 * (a PurchaseHelper such as PlayBillingPayment) to the payment service while an activity is bound
 * to the app service. Purchases are offered only while the store reports ready.
 */
public final class PaymentHelper {
    public final BaseApplication application;
    public final PurchaseHelper purchaseHelper;
    /** The bound app service, or null while no activity is bound. */
    public AppService2 appService;
    private boolean released;

    public PaymentHelper(BaseApplication application, PurchaseHelper purchaseHelper) {
        this.application = application;
        this.purchaseHelper = purchaseHelper;
    }

    public final void onServiceBound(AppService2 appService) {
        this.appService = appService;
        try {
            purchaseHelper.setListener2(appService.getPaymentService());
        } catch (RemoteException e) {
        }
        if (!purchaseHelper.isReady || released) {
            released = false;
            purchaseHelper.reloadData();
        }
    }

    public final void onServiceUnbound() {
        purchaseHelper.clearCallback();
        // clearCallback lets the store's connection go: the next bound activity connects again.
        released = true;
        appService = null;
    }

    public final boolean isPurchaseAvailable() {
        return appService != null && purchaseHelper.isReady;
    }

    /** Null while not bound (not known yet), else whether the store is ready. */
    public final Boolean isBillingSupported() {
        return appService == null ? null : Boolean.valueOf(purchaseHelper.isReady);
    }

    /** Buying fortune wheel spins needs the store, like any purchase. */
    public final Boolean getSpinsAllowed() {
        return isBillingSupported();
    }

    /**
     * Starts the store's purchase flow for a price from the current activity (nothing happens without
     * one); a paid purchase is then bought on the server (PlayBillingPayment.onPurchasesUpdated).
     */
    public final void requestPurchase(IPaymentSystemPrice price, String contentName, ProfileUpdateCallback callback) {
        Activity activity = IntentFactory.currentActivity;
        if (activity instanceof BaseActivity && isPurchaseAvailable()) {
            purchaseHelper.launchPurchase((BaseActivity) activity, price, contentName);
        }
    }
}
