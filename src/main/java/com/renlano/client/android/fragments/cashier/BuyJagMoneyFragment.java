/*
 * Lists the purchasable prices for one content item, plus optional extra rows for a CPA video, a
 * fortune wheel and a gift, and acts on the row the user picks. When the app service connects, the
 * activity's jmPurchaseEnabled flag decides between restarting the price loader and showing either
 * the extra rows or a not-available view. The billing service fetched on connect is shared with
 * the adapter and with every gift and fortune wheel check. onLoadFinished rebuilds the adapter
 * with the extra rows first, then the visible prices. Clicks from a ListView or an HListView both
 * go through onPriceItemSelected, which dispatches on the item type.
 */
package com.renlano.client.android.fragments.cashier;

import android.app.FragmentManager;
import android.app.LoaderManager;
import android.content.Loader;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ListView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;

import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.HListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import unnamed.AdManager;
import unnamed.AppService2;
import unnamed.BillingListener;
import unnamed.BillingService;
import unnamed.CashierAdapter;
import unnamed.CashierHost;
import unnamed.CashierItem;
import unnamed.GiftTakenCallback;
import unnamed.ComparatorFactory;
import unnamed.Item;
import unnamed.PaymentHelper;
import unnamed.PriceListLoader;
import unnamed.TaskDialogLauncher;
import unnamed.PurchaseBonusListenerStub;
import unnamed.PurchaseTask;
import unnamed.ServiceFragmentListener;
import unnamed.StringUtils;
import unnamed.ViewUtils;

public class BuyJagMoneyFragment extends AppServiceFragment
        implements LoaderManager.LoaderCallbacks<List<IPaymentSystemPrice>>, ServiceFragmentListener,
        AdapterView.OnItemClickListener, BillingListener {

    public static final int loaderId = 0;

    public String contentName;
    public boolean isCurrencyContent;
    public CashierAdapter cashierAdapter;
    public BillingService billingService;
    public PurchaseBonusListenerStub loaderCallback;

    public int listViewId;
    public boolean cpaVideoAvailable;
    public boolean bonusMode;

    /**
     * Icons are handed out by list position through getStackIcon, which clamps the index into this
     * five-entry array.
     */
    public final int[] stackIcons =new int[] {
            R.drawable.icon_stack1 ,
            R.drawable.icon_stack2 ,
            R.drawable.icon_stack3 ,
            R.drawable.icon_stack4 ,
            R.drawable.icon_stack5 ,
    };

    /**
     * Supplies the ordering for the final sort in onLoadFinished. The method is public and not
     * final, so a subclass can return a different comparator.
     */
    public Comparator<CashierItem> newItemComparator() {
        return new ComparatorFactory(6);
    }

    /**
     * Returns true exactly when the content is not the currency named by cashier_jm_currency_name.
     * This result gates the CPA video row and the AdManager listener registration.
     */
    public final boolean isBillingAvailable() {
        if (!isCurrencyContent) {
            AdManager.getInstance(getBaseApp());
            return true;
        }
        return false;
    }

    @Override
    public final void onVideoEvent(int event) {
        // empty
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment starts in the not-loaded state. onLoadFinished and updateAvailability later
        // call setLoading(true, ...) and pass isResumed() as the second argument.
        setLoading(false, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        new Handler();
        Bundle arguments = getArguments();
        if (arguments != null) {
            contentName = arguments.getString("contentName");
        }
        // The name is compared with a localized string, so a missing contentName (null) counts as
        // non-currency content.
        isCurrencyContent = getString(R.string.cashier_jm_currency_name).equals(contentName);
        if (isCurrencyContent) {
            // Only currency content gets the first-purchase bonus listener. For other content
            // loaderCallback stays null, which the loader receives as is and
            // onAppServiceDisconnected checks before unregistering.
            loaderCallback = new PurchaseBonusListenerStub(this, 0);
        }
        super.onCreate(savedInstanceState);
        // The adapter is created here, before onCreateView attaches it to whichever list view the
        // layout provides.
        cashierAdapter = new CashierAdapter(getActivity());
        cashierAdapter.application = getBaseApp();
    }

    @Override
    public Loader<List<IPaymentSystemPrice>> onCreateLoader(int id, Bundle args) {
        PaymentHelper paymentHelper = getBaseApp().paymentHelper;
        PriceListLoader loader = new PriceListLoader(
                paymentHelper.application.getBaseContext(),
                paymentHelper.appService, contentName, false, loaderCallback, paymentHelper);
        return loader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cashier_list_fragment, container, false);
        // The layout has either a vertical ListView or a horizontal HListView. listViewId records
        // which one, so updateAvailability can find it later.
        if (view.findViewById(R.id.listListView) != null) {
            listViewId = R.id.listListView;
            ListView lv = (ListView) view.findViewById(listViewId);
            lv.setAdapter(cashierAdapter);
            lv.setOnItemClickListener(this);
        } else {
            listViewId = R.id.listHListView;
            HListView lv = (HListView) view.findViewById(listViewId);
            lv.setAdapter(cashierAdapter);
            lv.setOnItemClickListener(this);
        }

        View button = view.findViewById(R.id.btn_cpa_video);
        if (button != null) {
            // The standalone video button is always hidden; the video is reached through the type
            // 2 row that addBuyItems adds.
            ViewUtils.setVisible(button, false);
        }

        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onPriceItemSelected((CashierItem) parent.getItemAtPosition(position), view);
    }

    @Override
    public void onLoadFinished(Loader<List<IPaymentSystemPrice>> loader, List<IPaymentSystemPrice> data) {
        // Clearing first keeps repeated loads from duplicating rows.
        cashierAdapter.clearItems();
        boolean extraItemsAvailable = false;
        try {
            // Extra rows are wanted if any one of three checks passes: a gift, billing
            // availability, or the fortune wheel. A RemoteException leaves the flag false and
            // moves on to the next check.
            extraItemsAvailable = !isCurrencyContent && billingService != null
                    && billingService.hasGift();
        } catch (RemoteException ex) {
        }
        if (!extraItemsAvailable) {
            extraItemsAvailable = isBillingAvailable();
        }
        if (!extraItemsAvailable) {
            try {
                extraItemsAvailable = !isCurrencyContent && billingService != null
                        && billingService.isFortuneWheelAvailable();
            } catch (RemoteException ex) {
            }
        }
        if (extraItemsAvailable) {
            // addBuyItems repeats each check on its own, so only the rows whose own condition
            // holds are added.
            addBuyItems();
        }
        if (data != null) {
            // Skip hidden prices and pick a row layout for each of the rest
            List<CashierItem> filteredData = new ArrayList<CashierItem>();
            for (int i = 0; i < data.size(); i++) {
                IPaymentSystemPrice price = data.get(i);
                Item item = price.message;
                // Hidden prices are dropped. bonusMode overrides the other flags; otherwise
                // special gives type 5 and featured gives type 6, both with the special layout,
                // and plain prices get type 7. Types 1 to 3 are reserved for the extra rows.
                if (!item.hidden) {
                    int type = 0;
                    int layout;
                    if (bonusMode) {
                        layout = R.layout.cashier_price_bonus_item;
                        type = 4;
                    } else if (item.special) {
                        layout = R.layout.cashier_price_special_item;
                        type = 5;
                    } else if (item.featured) {
                        layout = R.layout.cashier_price_special_item;
                        type = 6;
                    } else {
                        layout = R.layout.cashier_price_list_row;
                        type = 7;
                    }
                    filteredData.add(new CashierItem(type, price, layout));
                }
            }

            // The first sort only fixes which stack icon each price gets. For example, position 0
            // gets icon_stack1 and position 6 is clamped to icon_stack5.
            Collections.sort(filteredData, new ComparatorFactory(5));
            // Fill icons.
            for (int i = 0; i < filteredData.size(); i++) {
                filteredData.get(i).iconResId = getStackIcon(i);
            }
            // The second sort reorders the rows for display, and each row keeps the icon it was
            // given above.
            Collections.sort(filteredData, newItemComparator());

            for (CashierItem ci : filteredData) {
                cashierAdapter.addItem(ci);
            }
        }
        // The adapter is notified once, after all rows have been added.
        cashierAdapter.notifyDataSetChanged();
        if (isResumed()) {
            setLoading(true, true);
        } else {
            setLoading(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<List<IPaymentSystemPrice>> loader) {
        // no-op
    }

    /////////////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// AppServiceFragment /////////////////////////////////
    /////////////////////////////////////////////////////////////////////////////////
    @Override
    public void onAppServiceDisconnected() {
        // Only currency content registered the bonus listener, so only then is it unregistered. A
        // RemoteException is ignored.
        if (loaderCallback != null) {
            try {
                billingService.unregisterFirstJmPurchaseBonusListener(loaderCallback);
            } catch (RemoteException ex) {
            }
        }
        // This undoes the AdManager registration made in onAppServiceConnected under the same
        // condition.
        if (isBillingAvailable()) {
            AdManager am = AdManager.getInstance(getBaseApp());
            am.listeners.remove(this);
        }
        cashierAdapter.setBillingService(null);
        appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        // The host activity must be a CashierActivity, or this cast throws. While the flag is
        // still null, neither the loader nor the availability views are touched here.
        Boolean jmPurchaseEnabled = ((CashierActivity) getActivity()).jmPurchaseEnabled;
        if (jmPurchaseEnabled != null) {
            updateAvailability(jmPurchaseEnabled);
        }
        BillingService currentBillingService = null;
        try {
            currentBillingService = billingService = ((BillingService) appService.getActionService());
            cashierAdapter.setBillingService(currentBillingService);
            if (isBillingAvailable()) {
                AdManager am = AdManager.getInstance(getBaseApp());
                // The contains check prevents duplicate registration across reconnects. The video
                // availability is only read when the listener is first added.
                if (!am.listeners.contains(this)) {
                    am.listeners.add(this);
                    setCpaVideoAvailable(am.isVideoAvailable());
                }
            }
        } catch (RemoteException ex) {
        }
    }

    /**
     * When JM purchase is enabled, the price loader is restarted and the list view is made visible
     * (0 is View.VISIBLE). Otherwise only the extra rows are offered, using the same three checks
     * as onLoadFinished.
     */
    public final void updateAvailability(boolean jmPurchaseEnabled) {
        if (jmPurchaseEnabled) {
            getLoaderManager().restartLoader(loaderId, null, this);
            ViewUtils.setSiblingsVisibility(getView().findViewById(listViewId), 0, View.INVISIBLE);
            return;
        }
        boolean inAppPurchaseEnabled = false;
        try {
            inAppPurchaseEnabled = !isCurrencyContent && billingService != null
                    && billingService.hasGift();
        } catch (RemoteException ex) {
        }
        if (!inAppPurchaseEnabled) {
            inAppPurchaseEnabled = isBillingAvailable();
        }
        if (!inAppPurchaseEnabled) {
            try {
                inAppPurchaseEnabled = !isCurrencyContent && billingService != null
                        && billingService.isFortuneWheelAvailable();
            } catch (RemoteException ex) {
            }
        }
        if (inAppPurchaseEnabled) {
            ViewUtils.setSiblingsVisibility(getView().findViewById(listViewId), 0, View.INVISIBLE);
            addBuyItems();
        } else {
            // When none of the extra rows applies, the inAppBillingNotAvailable view is shown
            // instead of the list.
            ViewUtils.setSiblingsVisibility(getView().findViewById(R.id.inAppBillingNotAvailable), 0, View.INVISIBLE);
        }
        if (isResumed()) {
            setLoading(true, true);
        } else {
            setLoading(true, false);
        }
    }

    public final void onPriceItemSelected(CashierItem item, View view) {
        if (item == null) {
            return;
        }
        int type = item.type;
        // Gift rows are only added for non-currency content, and a gift row only acts when the
        // adapter holds gift info.
        if (!isCurrencyContent && type == 1) {
            // gift item
            if (cashierAdapter.giftInfo != null) {
                FragmentManager fm = getFragmentManager();
                PurchaseTask purchase = new PurchaseTask(getActivity(), appService, cashierAdapter.giftInfo);
                TaskDialogLauncher task = new TaskDialogLauncher(getFragmentManager(), purchase, null);
                // The gift task dialog cannot be cancelled. GiftTakenCallback receives this
                // fragment and its fragment manager.
                task.cancelable = Boolean.FALSE;
                task.callback = new GiftTakenCallback(this, fm);
                task.show();
            }
        } else if (type == 2) {
            // cpa video item
            if (cpaVideoAvailable) {
                AdManager am = AdManager.getInstance(getBaseApp());
                am.showVideo((BaseAppServiceActivity) getActivity());
            }
        } else if (type == 3) {
            // fortune wheel item
            if (appService != null) {
                try {
                    ((BillingService) appService.getActionService()).showFortuneWheelDialog();
                } catch (RemoteException ex) {
                }
            }
        } else {
            // Price rows (types 4 to 7) need the host activity to be both a CashierHost and a
            // CashierActivity.
            CashierHost cashierHost = (CashierHost) getActivity();
            IPaymentSystemPrice price = item.price;
            String contentName = this.contentName;
            CashierActivity ca = (CashierActivity) cashierHost;
            PaymentHelper paymentHelper = getBaseApp().paymentHelper;
            if (paymentHelper == null) {
                Log.w(ca.className, "onBuyCoinsRequested: paymentHelper == null");
            } else {
                // The tag joins the content name and the price code. For example, "Chips" and "p1"
                // give "Chipsp1"; a null name becomes "null".
                view.setTag(new StringBuilder(String.valueOf(contentName)).append(price.message.code).toString());
                paymentHelper.requestPurchase(price, contentName, null);
            }
        }
    }

    @Override
    public final void onHListItemClick(AbsHListView parent, View view, int position) {
        Adapter adapter = parent.c();
        // A null adapter or a negative position produces a null item, which onPriceItemSelected
        // ignores.
        CashierItem item = adapter == null || position < 0 ? null : (CashierItem) adapter.getItem(position);
        onPriceItemSelected(item, view);
    }

    @Override
    public final void setCpaVideoAvailable(boolean available) {
        this.cpaVideoAvailable = available;
    }


    /**
     * The extra rows are added in this order: video, fortune wheel, gift. Each needs its own
     * condition, and the wheel and gift also need a billing service and non-currency content.
     */
    public final void addBuyItems() {
        if (isBillingAvailable()) {
            cashierAdapter.addItem(new CashierItem(2,
                    null, R.layout.cashier_price_cpa_video_item));
        }

        boolean fortuneWheelEnabled = false;
        try {
            fortuneWheelEnabled = !isCurrencyContent &&
                    (billingService != null && billingService.isFortuneWheelAvailable());
        } catch (RemoteException ex) {
        }
        if (fortuneWheelEnabled) {
            cashierAdapter.addItem(new CashierItem(3,
                    null, R.layout.cashier_price_fortune_wheel_item));
        }

        boolean gameActionsEnabled = false;
        try {
            gameActionsEnabled = !isCurrencyContent &&
                    ((billingService != null) && billingService.hasGift());
        } catch (RemoteException ex) {
        }
        if (gameActionsEnabled) {
            cashierAdapter.addItem(new CashierItem(1,
                    null, R.layout.cashier_price_gift_item));
        }
    }

    public int getStackIcon(int index) {
        int max = stackIcons.length - 1;
        // The index is clamped into range: a negative index uses entry 0, and index 7 uses entry 4
        // (icon_stack5).
        return stackIcons[index <= max ? Math.max(index, 0) : max];
    }
}
