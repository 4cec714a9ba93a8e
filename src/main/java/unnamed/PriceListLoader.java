package unnamed;

import android.content.AsyncTaskLoader;
import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the price list of one content from the payment service and keeps only the prices the
 * store knows (the purchase helper attaches their product details). A bonus listener, when given,
 * is subscribed to the first-purchase bonus of that content while the loader is started.
 */
public final class PriceListLoader extends AsyncTaskLoader<List<IPaymentSystemPrice>> {
    public final AppService2 appService;
    public final String contentName;
    public final boolean isSubscription;
    public final PurchaseBonusListenerStub bonusListener;
    public final PaymentHelper paymentHelper;
    public List<IPaymentSystemPrice> prices;

    public PriceListLoader(Context context, AppService2 appService, String contentName, boolean isSubscription,
            PurchaseBonusListenerStub bonusListener, PaymentHelper paymentHelper) {
        super(context);
        this.appService = appService;
        this.contentName = contentName;
        this.isSubscription = isSubscription;
        this.bonusListener = bonusListener;
        this.paymentHelper = paymentHelper;
    }

    @Override
    public final List<IPaymentSystemPrice> loadInBackground() {
        List<IPaymentSystemPrice> result = null;
        try {
            IPaymentService service = appService != null ? appService.getPaymentService() : null;
            if (service != null) {
                List list = service.getOrders(contentName, paymentHelper.purchaseHelper.getPurchaseTag());
                if (list != null) {
                    result = new ArrayList<IPaymentSystemPrice>(list);
                    paymentHelper.purchaseHelper.onPurchaseHistory(result, isSubscription);
                }
            }
        } catch (RemoteException e) {
        }
        return result;
    }

    @Override
    protected final void onStartLoading() {
        if (bonusListener != null && appService != null) {
            try {
                // The action binder is also the BillingService; "clear" subscribes with a fresh fetch for the content.
                ((BillingService) appService.getActionService()).clearFirstJmPurchaseBonus(bonusListener, contentName);
            } catch (RemoteException e) {
            }
        }
        if (prices != null) {
            deliverResult(prices);
        }
        if (takeContentChanged() || prices == null) {
            forceLoad();
        }
    }

    @Override
    public final void deliverResult(List<IPaymentSystemPrice> data) {
        prices = data;
        if (isStarted()) {
            super.deliverResult(data);
        }
    }

    @Override
    protected final void onReset() {
        cancelLoad();
        prices = null;
        if (bonusListener != null && appService != null) {
            try {
                ((BillingService) appService.getActionService()).unregisterFirstJmPurchaseBonusListener(bonusListener);
            } catch (RemoteException e) {
            }
        }
    }
}
