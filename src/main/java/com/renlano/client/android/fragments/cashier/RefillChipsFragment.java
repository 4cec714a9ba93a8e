/*
 * Shows whether a free chips refill is available and runs it, and links to the JM cashier and a
 * help dialog. onCreate creates a bonus listener. On app service connect, the fragment fetches the
 * billing and image services, binds the image service to the banner, and restarts the refill-info
 * loader once the activity's jmPurchaseEnabled flag is known. onLoadFinished stores the refill
 * details, and updateRefillState turns them into the button's enabled state and a styled message.
 * onClick dispatches on the button id: refill, open the JM cashier, or show the benefits dialog.
 */
package com.renlano.client.android.fragments.cashier;

import unnamed.CountedValue;
import unnamed.HeaderDetailsContainer;
import android.app.Activity;
import android.app.LoaderManager;
import android.content.Loader;
import android.graphics.Color;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renlano.client.android.app.activities.AppServiceFragment;
import com.renlano.client.android.app.activities.CashierActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.money.IChipsRefillInfoResponse;
import com.renlano.client.android.views.ImageServiceView;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.BillingService;
import unnamed.UserPropertyTracker;
import unnamed.ChipsRefillLoader;
import unnamed.ChipsRefillTask;
import unnamed.IImageService;
import unnamed.IntentFactory;
import unnamed.TaskDialogLauncher;
import unnamed.PurchaseBonusListenerStub;
import unnamed.RefillResultCallback;
import unnamed.StringUtils;

public class RefillChipsFragment extends AppServiceFragment
        implements View.OnClickListener, LoaderManager.LoaderCallbacks<IChipsRefillInfoResponse> {
    public IImageService imageService;
    public View refillButton;
    public ImageServiceView bannerView;
    public TextView bonusLabel;
    public TextView messageView;
    public BillingService billingService;
    public PurchaseBonusListenerStub loaderCallback;

    public CountedValue refillInfo;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The fragment starts in the not-loaded state until onLoadFinished calls setLoading(true,
        // ...), passing whether it is resumed.
        setLoading(false, false);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.refillChips) {
            Activity activity = getActivity();
            AppService2 appService = this.appService;
            if (appService == null) {
                return;
            }
            // This needs a connected appService. A RemoteException stops the refill before the
            // task is shown and is reported as a refill that failed.
            ChipsRefillTask task = new ChipsRefillTask(getActivity(), 1);
            try {
                task.moneyService = appService.getMoneyService();
            } catch (RemoteException ex) {
                new RefillResultCallback(activity, false).onResult(null);
                return;
            }
            // The progress dialog cannot be cancelled, and its callback is the same result
            // callback used on the failure path above.
            TaskDialogLauncher progress = new TaskDialogLauncher(getFragmentManager(), task,
                    getString(R.string.cashier_refill_chips_progress));
            progress.cancelable = Boolean.FALSE;
            progress.callback = new RefillResultCallback(activity, false);
            progress.show();
        } else if (viewId == R.id.btnGetJm) {
            startActivity(IntentFactory.createIntent("ACTION_SHOW_CASHIER_JM"));
        } else if (viewId == R.id.btnJmBenefits) {
            int helpTextStyle = R.style.Help_TextAppearance_style1;
            // The help text is styled with Help_TextAppearance_style1 before it is shown in a
            // plain OK dialog.
            CharSequence message = StringUtils.applyStyles(
                    getString(R.string.help_about_jm_benefits),
                    null, 0, true, new TextAppearanceSpan(getActivity(), helpTextStyle));
            AppUtils.showOkDialog(this.getActivity(),
                    this.getActivity().getText(R.string.cashier_refill_chips_jm_benefits_dialog_title),
                    message, null);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The listener is created before super.onCreate and for every instance, so the loader and
        // onAppServiceDisconnected always have a non-null listener to use.
        loaderCallback = new PurchaseBonusListenerStub(this, 1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public Loader<IChipsRefillInfoResponse> onCreateLoader(int id, Bundle args) {
        Activity activity = getActivity();
        AppService2 appService = this.appService;
        ChipsRefillLoader loader = new ChipsRefillLoader(activity);
        loader.listener = loaderCallback;
        loader.paymentSystem = "googleplay";
        // Any exception is caught here, including a NullPointerException from a missing app
        // service. The loader is then returned without its money and billing services.
        try {
            loader.moneyService = appService.getMoneyService();
            loader.billingService = ((BillingService) appService.getActionService());
        } catch (Exception ex) {
        }
        return loader;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.cashier_refill_chips_fragment, container, false);

        messageView = (TextView) view.findViewById(R.id.textMessage);

        refillButton = view.findViewById(R.id.refillChips);
        if (refillButton != null) {
            refillButton.setOnClickListener(this);
        }

        bonusLabel = (TextView) view.findViewById(R.id.bonusLabel);

        bannerView = (ImageServiceView) view.findViewById(R.id.bannerImage);
        if (bannerView != null) {
            // The image service may still be null before connection; onAppServiceConnected sets it
            // on the banner later.
            bannerView.setImageService(imageService);
        }

        View btn = view.findViewById(R.id.btnGetJm);
        if (btn != null) {
            btn.setOnClickListener(this);
        }

        btn = view.findViewById(R.id.btnJmBenefits);
        if (btn != null) {
            btn.setOnClickListener(this);
        }

        // This requires the layout to contain textMessage, because updateRefillState writes to
        // messageView without a null check. Before any load, refillInfo is null, so the button
        // starts disabled and the not-available message is shown.
        updateRefillState();
        return view;
    }

    @Override
    public void onLoadFinished(Loader<IChipsRefillInfoResponse> loader,
            IChipsRefillInfoResponse data) {
        if (data != null) {
            // A null response leaves the previous refillInfo and the current view state unchanged,
            // but loading still ends below.
            HeaderDetailsContainer response = data.message;
            refillInfo = response.details;
            updateRefillState();
        }
        if (isResumed()) {
            setLoading(true, true);
        } else {
            setLoading(true, false);
        }
    }

    @Override
    public void onLoaderReset(Loader<IChipsRefillInfoResponse> loader) {
    }

    @Override
    public void onAppServiceDisconnected() {
        if (bannerView != null) {
            bannerView.setImageService(null);
        }
        try {
            billingService.unregisterFirstJmPurchaseBonusListener(loaderCallback);
        } catch (RemoteException ex) {
        }
        appService = null;
    }

    @Override
    public void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;
        IImageService currentImageService = null;
        try {
            // A RemoteException from either service call leaves the banner without an image
            // service. The loader restart below still runs.
            billingService = ((BillingService) appService.getActionService());
            currentImageService = imageService = appService.getImageService();
            if (bannerView != null) {
                bannerView.setImageService(currentImageService);
            }
        } catch (RemoteException ex) {
        }
        Boolean jmPurchaseEnabled = ((CashierActivity)
                getActivity()).jmPurchaseEnabled;
        if (jmPurchaseEnabled != null) {
            // The loader is restarted only once the activity has decided jmPurchaseEnabled; its
            // true or false value does not matter here.
            getLoaderManager().restartLoader(0, null, this);
        }
    }

    public final void updateRefillState() {
        boolean refillAvailable = false;
        boolean chipsLimitExceeded = false;
        if (refillInfo != null) {
            // Example: count 2, total 10000. With 8000 free and 1500 blocked chips the sum is
            // 9500, so the button is enabled. With 2000 blocked the sum reaches 10000, and the
            // limit-exceeded state applies.
            refillAvailable = (refillInfo.count > 0);
            UserPropertyTracker cb = getBaseApp().getUserProfile();
            if ((cb.totalChips + cb.blockedChips) >= refillInfo.total) {
                chipsLimitExceeded = true;
            }
        }
        boolean enableButton = refillAvailable && !chipsLimitExceeded;

        if (refillButton != null) {
            refillButton.setEnabled(enableButton);
        }
        // The limit-exceeded message takes priority over the available message, which takes
        // priority over not-available. The available message is formatted with total and count.
        messageView.setText(StringUtils.applyStyles(
                chipsLimitExceeded ? getString(R.string.cashier_refill_chips_label_chips_limit_exceeded) :
                refillAvailable ? getString(R.string.cashier_refill_chips_label_refill_available,
                        refillInfo.total, refillInfo.count) :
                        getString(R.string.cashier_refill_chips_label_refill_not_available), null, 0, true,
                        new ForegroundColorSpan(Color.YELLOW)));
    }
}
