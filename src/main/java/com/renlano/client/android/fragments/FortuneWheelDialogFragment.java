/*
 * Runs the fortune wheel dialog. onCreateDialog builds the wheel view, its adapter with a scale
 * highlight animator, and the jackpot button animation. When the app service connects, a loader
 * fetches the wheel's spin prices, and refreshWheel redraws the timer, spin button and prizes from
 * wheelInfo. A spin sets the busy flag, calls spinFortuneWheel on a background thread and scrolls
 * the wheel onto the returned index. When scrolling ends, the prize value picks a stack icon,
 * which is trimmed and handed to the highlight animation. While busy is set, refreshWheel does
 * nothing, further clicks return early and the dialog cannot be cancelled.
 */
package com.renlano.client.android.fragments;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.app.LoaderManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Loader;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppServiceDialogFragment;
import com.renlano.client.android.app.activities.PendingDialogActivity;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.action.IFortuneWheelInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppService2;
import unnamed.AppUtils;
import unnamed.BillingService;
import unnamed.ButtonClickListener;
import unnamed.ChipsRefillTask;
import unnamed.MessageAlertDialog;
import unnamed.AlertDialogBuilder;
import unnamed.DialogShowListener;
import unnamed.FortuneWheelAdapter;
import unnamed.FortuneWheelStatus;
import unnamed.JackpotAnimationListener;
import unnamed.PaymentHelper;
import unnamed.PendingDialogAware;
import unnamed.PriceListLoader;
import unnamed.PriceListHolder;
import unnamed.ResultListener;
import unnamed.TaskDialogLauncher;
import unnamed.IntentFactory;
import unnamed.ScaleUpdateListener;
import unnamed.SoundPlayer;
import unnamed.StateCallback;
import unnamed.StringUtils;
import unnamed.ViewUtils;
import unnamed.WheelInterpolator;
import unnamed.WheelScrollListener;

/**
 * Fortune wheel dialog.
 */
public class FortuneWheelDialogFragment extends AppServiceDialogFragment implements
        LoaderManager.LoaderCallbacks<List<IPaymentSystemPrice>>,
        WheelScrollListener, PendingDialogAware
{
    public static final int initialState = 0;

    /**
     * The icon index scales linearly with the prize value, so entry 0 is used for the wheel's
     * minimum value and the last entry for its maximum.
     */
    public final int[] stackIcons = new int[] {R.drawable.icon_stack1, R.drawable.icon_stack2, R.drawable.icon_stack3, R.drawable.icon_stack4, R.drawable.icon_stack5};
    public SoundPlayer soundPlayer;
    public PaymentHelper loaderProvider;
    public PriceListHolder resultHolder;
    public IFortuneWheelInfo wheelInfo;
    public List<IPaymentSystemPrice> spinPrizes;
    /**
     * Stays null until onAppServiceConnected stores the payment helper's answer, and it is stored
     * only while the activity is alive.
     */
    public Boolean spinsAllowed;
    /**
     * Set from the start of a spin until setWheelBusy(false); refreshWheel returns early while it
     * is true, and the click handlers ignore input.
     */
    public boolean busy;
    public MessageAlertDialog dialog;
    public TimerView timerView;
    public Button spinButton;
    public TextView spinsPriceLabel;
    public WheelVerticalView wheelView;
    public FortuneWheelAdapter wheelAdapter;
    public AnimationDrawable jackpotAnimation;
    public View jackpotButton;
    public boolean destroyed;
    /**
     * Reset to null whenever setWheelBusy(false) runs.
     */
    public ChipsRefillTask selectedPrice;
    /**
     * Receives onDismiss before the base class handles it.
     */
    public PendingDialogActivity pendingActivity;

    /**
     * Assigned on service connect and cleared on disconnect; onSpinClick refuses to spin while it
     * is null.
     */
    public BillingService actionService;
    /**
     * The same final instance is registered on connect and unregistered on disconnect, so the
     * unregister call matches the earlier registration.
     */
    public final StateCallback serviceCallback = new StateCallback(this, 1);

    @Override
    public final void setPendingActivity(PendingDialogActivity pendingActivity) {
        this.pendingActivity = pendingActivity;
    }

    /**
     * Precondition: the prize value must lie between getMinValue and getMaxValue, or the computed
     * icon index falls outside 0..4.
     */
    @SuppressWarnings("unchecked")
    @Override
    public final void onScrollingFinished(AbstractWheel wheel) {
        // get wheel's context
        Context context = wheel.getContext();
        // get prize value
        int prizeValue = (Integer) wheelAdapter.values.get(wheel.b);
        // calculate stack icon id
        int stackIconId = stackIcons[Math.round(
                (float) (stackIcons.length - 1) *
                (prizeValue - wheelInfo.getMinValue()) /
                (wheelInfo.getMaxValue() - wheelInfo.getMinValue()))];
        // decode stack icon into bitmap
        Bitmap jackpotIcon = BitmapFactory.decodeResource(context.getResources(), stackIconId);
        // Let's trim the bitmap with fully transparent border.
        // Find the bounding box of the pixels that are not fully transparent.
        int width = jackpotIcon.getWidth();
        // The float cast above makes the index division fractional. With min 100, max 1000 and a
        // prize of 550, 4 * 450 / 900 = 2.0, which rounds to icon index 2.
        int height = jackpotIcon.getHeight();
        // getPixels fills the array row by row with stride width, so pixel (x, y) sits at y *
        // width + x.
        int[] pixels = new int[width * height];
        jackpotIcon.getPixels(pixels, 0, width, 0, 0, width, height);
        // right and bottom start at 0 and left and top at MAX_VALUE, so the first opaque pixel
        // found replaces each bound.
        int right = 0;
        int bottom = 0;
        int left = Integer.MAX_VALUE;
        int top = Integer.MAX_VALUE;
        // Marks rows that hold at least one pixel with non-zero alpha; only those rows can move
        // top and bottom.
        boolean[] rowWithNotTransparentPoint = new boolean[height];
        // The scan runs backwards from the last pixel, and pixelIndex steps down with x so it
        // always indexes pixel (x, y) in the row-major array.
        for (int pixelIndex = width * height - 1, y = height - 1; y >= 0; y--) {
            for (int x = width - 1; x >= 0; x--, pixelIndex--) {
                int pixel = pixels[pixelIndex];
                // The unsigned shift takes the alpha byte of the ARGB int as 0..255 without sign
                // extension.
                int alpha = pixel >>> 24;
                if (alpha > 0) {
                    rowWithNotTransparentPoint[y] = true;
                    if (right < x) right = x;
                    if (left > x) left = x;
                }
            }
            if (rowWithNotTransparentPoint[y]) {
                if (bottom < y) bottom = y;
                if (top > y) top = y;
            }
        }
        // Falls back to the original bitmap, so no copy is made when the opaque box already fills
        // the whole image.
        Bitmap jackpotIconTrimmed = jackpotIcon;
        if (left != 0 || top != 0 || right != width - 1 || bottom != height - 1) {
            // it's possible that all points are transparent
            if (left < right && top < bottom) {
                // The bounds are inclusive. An opaque span at x = 10..89 gives a crop that starts
                // at 10 and is 80 wide. If every pixel is transparent, left stays at MAX_VALUE,
                // this branch is skipped, and the untrimmed bitmap is used.
                jackpotIconTrimmed = Bitmap.createBitmap(jackpotIcon, left, top, right - left + 1, bottom - top + 1);
            }
        }
        // get jackpot title
        String title = (String) wheelAdapter.getItemText(wheel.b);
        // highlight the selected prize
        FortuneWheelAdapter adapter = wheelAdapter;
        // The adapter is given the wheel and the index to highlight before the animator starts, so
        // its update callbacks can find the item to scale.
        int selectedIndex = wheel.b;
        // The listener carries the title and the trimmed icon into whatever runs when the
        // highlight animation ends.
        JackpotAnimationListener listener = new JackpotAnimationListener(this, context, title, jackpotIconTrimmed);
        adapter.wheel = wheel;
        adapter.highlightedItemIndex = selectedIndex;
        adapter.highlightAnimator.addListener(listener);
        adapter.startHighlightAnimation();
        // play wheel stop sound
        soundPlayer.play(R.raw.bonus_wheel_end, null, 0, 500);
    }

    // change wheel busy state
    public final void setWheelBusy(boolean busy) {
        // The keep-screen-on flag is touched only while the application exists and the fragment
        // has not been destroyed.
        BaseApplication app = getBaseApp();
        if (app != null && !destroyed) setKeepScreenOn(busy);

        // hide timer view when wheel busy
        ViewUtils.setVisible(timerView, !busy);

        // disable spin button when wheel busy
        spinButton.setEnabled(!busy);

        // update busy flag
        if (this.busy != busy) {
            // The flag is set before refreshWheel runs. Going busy therefore leaves the screen as
            // it was, because refreshWheel returns at once; going free redraws the timer, button
            // and prizes.
            this.busy = busy;
            // refresh wheel state on busy flag change
            refreshWheel();
        }

        // clear selected price when wheel free
        if (!busy) selectedPrice = null;

        // disable dialog close when wheel busy
        dialog.setCancelable(!busy);
    }

    /**
     * Refreshes timer, spin button and wheel prizes
     */
    public final void refreshWheel() {
        // Nothing is drawn until wheelInfo has arrived and the views exist, or while a spin is in
        // progress.
        if (wheelInfo == null || timerView == null || busy) return;
        TimerView tv = timerView;
        Context context = tv.getContext();
        // refresh timer
        FortuneWheelStatus status = wheelInfo.message;
        int spinsLeft = status.spinsLeft;
        if (spinsLeft > 0) {
            // stop the timer and show the prize range message
            // stopping clears the pending message and the running flag together
            tv.stop();
            tv.setText(timerView.getContext().getString(R.string.fortune_wheel_dialog_msg,
                    StringUtils.formatNumber((long) wheelInfo.getMinValue()),
                    StringUtils.formatNumber((long) wheelInfo.getMaxValue()))
            );
        } else {
            // count down to the next spin
            tv.setPrefix(context.getString(R.string.fortune_wheel_dialog_timer_prefix));
            // The countdown subtracts the time since wheelInfo was received. A timeToNextSpin of
            // 60000 ms received 15000 ms ago starts the timer at 45000 ms.
            tv.start(status.timeToNextSpin - (System.currentTimeMillis() - wheelInfo.receiveTime), true);
        }

        // refresh spin button
        if (spinsLeft > 0) {
            spinButton.setText(
                    context.getString(R.string.fortune_wheel_dialog_btn_spin_has_spins, spinsLeft)
            );
            spinButton.setOnClickListener(new ButtonClickListener(this, 1));
            // hide spins price label
            ViewUtils.setVisibleOrGone(spinsPriceLabel, false);
        } else {
            // Only the first loaded price is shown. With no prices loaded, the button loses its
            // listener and keeps its previous text.
            if (spinPrizes != null && !spinPrizes.isEmpty()) {
                IPaymentSystemPrice price = spinPrizes.get(0);
                int cost = price.message.amount;
                spinButton.setText(context.getString(R.string.fortune_wheel_dialog_btn_spin_no_spins, cost));
                spinButton.setOnClickListener(new ButtonClickListener(this, 2));
                // show spins price label
                String spinsPriceText = price.formatPrice(getActivity());
                ViewUtils.setCharSequenceOrHide(spinsPriceLabel, spinsPriceText);
            } else {
                spinButton.setOnClickListener(null);
            }
        }

        // refresh wheel prizes
        if (status.prizes.size() > 0) {
            // The adapter reads the status's prize list directly; refresh redraws the items from
            // it.
            wheelAdapter.values = wheelInfo.message.prizes;
            wheelAdapter.refresh();
            wheelView.setVisibility(View.VISIBLE);
        } else {
            dismissAllowingStateLoss();
        }
    }

    /**
     * Runs when the wheel starts moving. The jackpot button is disabled and its animation stopped
     * for the spin, and nothing in this method re-enables them.
     */
    @Override
    public final void onWheelScrollStarted() {
        // refresh wheel items
        wheelAdapter.refresh();
        // stop jackpot animation
        if (jackpotButton != null && jackpotAnimation != null) {
            jackpotAnimation.stop();
        }
        // disable jackpotButton
        if (jackpotButton != null) jackpotButton.setEnabled(false);
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // setStyle runs before super.onCreate, and the payment helper is read from the application
        // before the base class runs.
        setStyle(STYLE_NO_FRAME, R.style.Theme_Dialog_NoFrame);
        loaderProvider = getBaseApp().paymentHelper;
        super.onCreate(savedInstanceState);
        soundPlayer = new SoundPlayer(getActivity());
        // Both the start and the stop sounds are loaded up front; onSpinClick plays the first and
        // onScrollingFinished the second.
        soundPlayer.load(R.raw.bonus_wheel);
        soundPlayer.load(R.raw.bonus_wheel_end);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // With a parent passed, inflate attaches the layout to the new FrameLayout and returns
        // that frame, so the lookups below search inside it.
        View view = inflater.inflate(R.layout.fortune_wheel_dialog, new FrameLayout(getActivity()));

        destroyed = false;
        timerView = (TimerView) view.findViewById(R.id.timerView);

        spinButton = (Button) view.findViewById(R.id.btn_spin);
        spinsPriceLabel = (TextView) view.findViewById(R.id.fortuneWheelSpinsPriceTagLabel);

        wheelView = (WheelVerticalView) view.findViewById(R.id.fortuneWheel);
        wheelView.p.add(this);
        wheelView.setCyclic(true);
        wheelView.setVisibleItems(3);
        // The wheel view is kept disabled; onSpinResult moves it with scroll.
        wheelView.setEnabled(false);
        wheelView.setInterpolator(new WheelInterpolator());

        FortuneWheelAdapter adapter = new FortuneWheelAdapter(
                getActivity(), R.layout.fortune_wheel_text_item, R.id.text, 0);
        // -1 means no item is highlighted until onScrollingFinished sets the winning index.
        adapter.highlightedItemIndex = -1;
        PropertyValuesHolder scaleXValuesHolder  = PropertyValuesHolder.ofFloat("scaleX", 1f, 2f);
        PropertyValuesHolder scaleYValuesHolder  = PropertyValuesHolder.ofFloat("scaleY", 1f, 2f);
        // The animator has no target object. Its 1 to 2 scaleX/scaleY values over 1000 ms reach
        // the views only through the update listener added below.
        ObjectAnimator highlightAnimator =
                ObjectAnimator.ofPropertyValuesHolder((Object) null, scaleXValuesHolder, scaleYValuesHolder);
        highlightAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        highlightAnimator.setDuration(1000);
        highlightAnimator.addUpdateListener(new ScaleUpdateListener(adapter, 1));
        adapter.highlightAnimator = highlightAnimator;
        wheelAdapter = adapter;
        wheelView.setViewAdapter(adapter);

        // Get jackpot button and it's background animation
        jackpotButton = view.findViewById(R.id.btn_jackpot);
        if (jackpotButton != null) {
            jackpotButton.setOnClickListener(new ButtonClickListener(this, 0));
            // The button background must be a StateListDrawable whose second child is an
            // AnimationDrawable; with fewer children jackpotAnimation stays null and no animation
            // runs.
            StateListDrawable jackpotBg = (StateListDrawable) jackpotButton.getBackground();
            DrawableContainer.DrawableContainerState jackpotBgState = (DrawableContainer.DrawableContainerState) jackpotBg.getConstantState();
            if (jackpotBgState != null) {
                Drawable[] jackpotBgStateDrawables = jackpotBgState.getChildren();
                if (jackpotBgStateDrawables != null && jackpotBgStateDrawables.length >= 2) {
                    jackpotAnimation = (AnimationDrawable) jackpotBgStateDrawables[1];
                }
            }
            if (jackpotAnimation != null && !jackpotAnimation.isRunning()) jackpotAnimation.start();
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), R.style.Theme_Dialog_NoFrame);
        builder.view = view;
        // The dialog starts non-cancelable; setWheelBusy later sets cancelability to the opposite
        // of the busy flag.
        builder.cancelable = false;
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false); // prevent dialog closing on dialog outside click

        dialog.setOnShowListener(new DialogShowListener(this, 2));

        return dialog;
    }

    @Override
    public final Loader<List<IPaymentSystemPrice>> onCreateLoader(int id, Bundle args) {
        PaymentHelper helper = loaderProvider;
        String wheelId = wheelInfo.message.wheelId;
        return new PriceListLoader(helper.application.getBaseContext(),
                helper.appService, wheelId, false, null, helper);
    }

    @Override
    public final void onLoadFinished(Loader<List<IPaymentSystemPrice>> loader, List<IPaymentSystemPrice> data) {
        // A null result is replaced by an empty list, so spinPrizes is never null after a load.
        spinPrizes = (data == null ? new ArrayList<IPaymentSystemPrice>() : data);
        PriceListHolder holder = resultHolder;
        if (holder != null) {
            // hand the prices over to the waiting thread
            synchronized (holder.lock) {
                holder.prices = spinPrizes;
                holder.lock.notifyAll();
            }
        }
        // An empty price list leaves the screen unchanged.
        if (!spinPrizes.isEmpty()) {
            refreshWheel();
        }
    }

    @Override
    public final void onLoaderReset(Loader<List<IPaymentSystemPrice>> loader) {}

    @Override
    public final void onDestroy() {
        // The keep-screen-on flag is cleared before destroyed is set, because setWheelBusy stops
        // touching the flag once destroyed is true.
        setKeepScreenOn(false);
        destroyed = true;
        if (jackpotAnimation != null) jackpotAnimation.stop();
        super.onDestroy();
        loaderProvider = null;
        // The load listener is detached before the pool is released. The nulled pool leaves
        // soundPlayer unusable afterwards.
        soundPlayer.soundPool.setOnLoadCompleteListener(null);
        soundPlayer.soundPool.release();
        soundPlayer.soundPool = null;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // The pending activity hears of the dismissal before the base fragment handles it.
        if (pendingActivity != null) pendingActivity.onDismiss(dialog);
        super.onDismiss(dialog);
    }

    @Override
    public final void onAppServiceDisconnected() {
        // The listener registered on connect is removed first; a RemoteException is ignored, and
        // the service reference is dropped either way.
        if (actionService != null) {
            try {
                actionService.unregisterFortuneWheelListener(serviceCallback);
            } catch (RemoteException ex) {}
            actionService = null;
        }
        appService = null;
    }

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        this.appService = appService;

        if (loaderProvider != null) {
            // The spins-allowed answer is stored only while the activity is alive. The prices
            // loader restarts only when spins are allowed and wheelInfo is already known.
            Boolean spinsAllowed = loaderProvider.getSpinsAllowed();
            if (isActivityAlive()) {
                this.spinsAllowed = spinsAllowed;
                if (Boolean.TRUE.equals(spinsAllowed) && wheelInfo != null) {
                    // restart spins prizes loader when service connected
                    getLoaderManager().restartLoader(0, null, this);
                }
            }
        }
        // A RemoteException while fetching the service or registering the callback is swallowed,
        // and the dialog keeps running.
        try {
            actionService = (BillingService) appService.getActionService();
            actionService.registerFortuneWheelListener(serviceCallback);
        } catch (RemoteException ex) {}
    }

    /** While the wheel spins the screen stays on. */
    private void setKeepScreenOn(boolean on) {
        // Without an attached activity there is no window to flag, so the call does nothing.
        if (getActivity() == null) {
            return;
        }
        if (on) {
            getActivity().getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            getActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    /** The jackpot button: opens the jackpot wheel screen. */
    public final void onJackpotClick() {
        // A spinning wheel blocks leaving for the jackpot screen.
        if (busy) {
            return;
        }
        startActivity(IntentFactory.createIntent("ACTION_SHOW_JACKPOT_WHEEL"));
        dismissAllowingStateLoss();
    }

    /**
     * The spin button with spins left: the spin runs on the action service off the UI thread; the
     * wheel then turns several times onto the prize won (onScrollingFinished shows it). A refused
     * spin frees the wheel again.
     */
    public final void onSpinClick() {
        // The service is copied to a local, so the worker thread keeps using it even if a
        // disconnect nulls the field.
        final BillingService service = actionService;
        if (busy || service == null || wheelInfo == null) {
            return;
        }
        // busy is set before the thread starts, so a second click during the call returns early.
        setWheelBusy(true);
        soundPlayer.play(R.raw.bonus_wheel, null, 0, 500);
        new Thread(new Runnable() {
            @Override
            public void run() {
                // -1 remains when the remote call throws, and onSpinResult treats it as a failed
                // spin.
                int index = -1;
                try {
                    index = service.spinFortuneWheel();
                } catch (RemoteException e) {
                }
                final int prizeIndex = index;
                if (getActivity() != null) {
                    // The result is passed back to the UI thread, because onSpinResult touches
                    // views.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            onSpinResult(prizeIndex);
                        }
                    });
                }
            }
        }).start();
    }

    /** Turns the wheel onto the prize at prizeIndex (three full turns first); -1 ends the spin. */
    public final void onSpinResult(int prizeIndex) {
        int count = wheelAdapter.getItemsCount();
        // An index outside the adapter's range, including -1, frees the wheel without scrolling.
        if (prizeIndex < 0 || prizeIndex >= count || wheelView == null) {
            setWheelBusy(false);
            return;
        }
        int from = wheelView.getCurrentItem();
        // The double modulo keeps the offset in 0..count-1 even when prizeIndex is behind the
        // current item. With count 10, from 7 and prize 2: (2 - 7) % 10 = -5, then (-5 + 10) % 10
        // = 5, so the distance is 30 + 5 = 35.
        int distance = 3 * count + ((prizeIndex - from) % count + count) % count;
        // The scroll covers the three full turns plus the offset in 5000 ms, and
        // onScrollingFinished shows the prize.
        wheelView.scroll(distance, 5000);
    }

    /**
     * The buy-spins button without spins left: buys the wheel's spins content with its first price
     * through the payment helper (PriceListHolder waits for the prices, then starts the purchase).
     * The new spins arrive with the next wheel state.
     */
    public final void onBuySpinsClick() {
        // A non-null resultHolder marks a purchase already in progress, so a second tap is
        // ignored.
        if (busy || loaderProvider == null || wheelInfo == null || resultHolder != null) {
            return;
        }
        String wheelId = wheelInfo.message.wheelId;
        // The holder starts with the current spinPrizes, which may be null before the first load;
        // onLoadFinished later stores prices into this holder and wakes it.
        resultHolder = new PriceListHolder(getActivity(), spinPrizes, loaderProvider, wheelId);
        TaskDialogLauncher task = new TaskDialogLauncher(getFragmentManager(), resultHolder, null);
        task.cancelable = Boolean.TRUE;
        task.callback = new ResultListener<Boolean>() {
            @Override
            public void onResult(Boolean purchased) {
                // Clearing the holder when the task reports back allows another purchase.
                resultHolder = null;
            }

            @Override
            public boolean isCanceled() {
                // The result is treated as cancelled once the fragment is no longer added.
                return !isAdded();
            }
        };
        task.show();
    }
}
