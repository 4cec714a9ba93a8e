/*
 * Loads the price list for one piece of content and opens a purchase dialog built from it.
 * onCreate reads the content name and subscription flag from the arguments and takes the payment
 * helper from the application. When the app service connects and billing reports support, the
 * loader is restarted. onLoadFinished stores the prices, hands them to an existing price holder
 * under its lock, and passes the first price to the price callback. showPurchaseDialog creates
 * that holder on its first call and shows a dialog task around it.
 */
package com.renlano.client.android.fragments.cashier;

import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.EventRouter;
import unnamed.PaymentHelper;
import unnamed.PriceCallback;
import unnamed.PriceListHolder;
import unnamed.PriceListLoader;
import unnamed.TaskDialogLauncher;
import unnamed.PurchaseListener;

public class BuyContentFragment extends AppServiceFragment implements LoaderManager.LoaderCallbacks<List<IPaymentSystemPrice>> {

    public static final int loaderId = 0;

    public String contentName;
    public boolean isSubscription;
    public PaymentHelper paymentHelper;
    public List<IPaymentSystemPrice> prices;
    public PriceListHolder priceAdapter;
    public Boolean subscriptionAvailable;
    public PriceCallback priceCallback;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getArguments() is used without a null check, so the fragment must be created with an
        // arguments bundle holding these keys.
        contentName = getArguments().getString("contentName");
        isSubscription = getArguments().getBoolean("isSubscription");
        BaseApplication baseApplication = getBaseApp();
        paymentHelper = baseApplication.paymentHelper;
        super.onCreate(savedInstanceState);
    }


    @Override
    public Loader<List<IPaymentSystemPrice>> onCreateLoader(int id, Bundle args) {
        PaymentHelper paymentHelper = this.paymentHelper;
        // The loader is built from the helper's context and app service, with this fragment's
        // content name and subscription flag and no bonus listener.
        PriceListLoader loader = new PriceListLoader(
                paymentHelper.application.getBaseContext(),
                paymentHelper.appService, contentName, isSubscription, null, paymentHelper);
        return loader;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the helper after destruction makes showPurchaseDialog and onAppServiceConnected
        // skip their work if they are called later.
        paymentHelper = null;
    }

    @Override
    public void onLoadFinished(Loader<List<IPaymentSystemPrice>> loader, List<IPaymentSystemPrice> data) {
        // A null result becomes an empty list, so prices is never null after a load and
        // prices.isEmpty() below cannot throw.
        if (data == null) {
            data = new ArrayList<IPaymentSystemPrice>();
        }
        prices = data;
        PriceListHolder priceAdapter = this.priceAdapter;
        if (priceAdapter != null) {
            // Hand the prices over to the holder and wake up whoever waits for them
            synchronized (priceAdapter.lock) {
                priceAdapter.prices = data;
                priceAdapter.lock.notifyAll();
            }
        }
        if (priceCallback != null) {
            // The callback gets the first price, or null when the list is empty.
            priceCallback.onPriceLoaded(prices.isEmpty() ? null : prices.get(0));
        } else {
            getActivity();
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IPaymentSystemPrice>> loader) {
    }

    @Override
    public void onAppServiceDisconnected() {
        appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        if (paymentHelper != null) {
            Boolean available = paymentHelper.isBillingSupported();
            // subscriptionAvailable is only set while the activity is ready; otherwise it keeps
            // its old value, which is null before the first successful check.
            if (isActivityReady()) {
                subscriptionAvailable = available;
                if (Boolean.TRUE.equals(available)) {
                    getLoaderManager().restartLoader(loaderId, null, this);
                }
            }
        }
    }

    public final void showPurchaseDialog(final PurchaseListener purchaseListener) {
        // Only an explicit FALSE blocks the dialog; a null value, meaning billing has not been
        // checked yet, lets it proceed.
        if (Boolean.FALSE.equals(subscriptionAvailable)) {
            return;
        }

        if (paymentHelper == null) {
            return;
        }

        if (priceAdapter == null) {
            // The holder may start with null prices if the load has not finished; onLoadFinished
            // later fills holder.prices and wakes the threads waiting on its lock.
            priceAdapter = new PriceListHolder(getActivity(), prices, paymentHelper, contentName);
        } else {
            // priceAdapter is only assigned above and never cleared, so every call after the first
            // one returns here without showing a dialog.
            return;
        }

        TaskDialogLauncher task = new TaskDialogLauncher(getFragmentManager(), priceAdapter, null);
        task.cancelable = Boolean.TRUE;
        task.useLockOrientation = true;
        task.callback = new EventRouter(this, purchaseListener);
        task.show();
    }
}
