/*
 * Runs a jackpot screen with two scenes sharing one root: an items scene with up to four machines
 * showing their values and a spin or buy button, and a wheel scene with a cyclic wheel for the
 * selected machine. setBonusInfos binds each machine's view, drives the shared action timer and
 * may switch scenes; showWheel fades to the items scene and hideWheel fades to the wheel scene. A
 * spin runs a SpinTask in a non-cancelable dialog with balance auto-refresh switched off, then
 * startSpin, onWheelStopped and onSpinFinished drive the animation, sounds and win message.
 * Methods touching bonusInfos, prices and fragments lock the activity.
 */
package com.renlano.client.android.app.activities;

import unnamed.UserPropertyListener;
import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.transition.Fade;

import antistatic.spinnerwheel.AbstractWheel;
import antistatic.spinnerwheel.WheelVerticalView;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.cashier.BuyContentFragment;
import com.renlano.client.android.services.action.IJackpotWheelBonusInfo;
import com.renlano.client.android.services.payment.IPaymentSystemPrice;
import com.renlano.client.android.views.ImageServiceView;
import com.renlano.client.android.views.TimerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import unnamed.AppUtils;
import unnamed.BuyInRequest;
import unnamed.BillingService;
import unnamed.IImageService;
import unnamed.Item;
import unnamed.JackpotItem;
import unnamed.JackpotItemClickListener;
import unnamed.JackpotSpinResultListener;
import unnamed.JackpotWheelAdapter;
import unnamed.JackpotListener;
import unnamed.JackpotScene;
import unnamed.MiscUtils;
import unnamed.MultiCallback;
import unnamed.PendingAction;
import unnamed.PriceCallback;
import unnamed.PurchaseListener;
import unnamed.UserPropertyTracker;
import unnamed.AppService2;
import unnamed.SoundPlayer;
import unnamed.SpinController;
import unnamed.SpinEndListener;
import unnamed.SpinTask;
import unnamed.StringUtils;
import unnamed.TransitionHelper;
import unnamed.DrawableSpan;
import unnamed.ViewUtils;
import unnamed.WheelListener;
import unnamed.TaskDialogLauncher;

public class JackpotWheelActivity extends BaseAppServiceActivity implements UserPropertyListener, WheelListener {
    /**
     * Machine ids start at 1 (item views are indexed id - 1), so findInfo(0) finds nothing unless
     * some info has id 0.
     */
    public static final int NO_SELECTION = 0;

    public BillingService jackpotService;
    public IImageService imageService;

    /**
     * Purchase fragments keyed by machine id, created once per id in bindItemView.
     */
    public final SparseArray<BuyContentFragment> fragments = new SparseArray<BuyContentFragment>();
    /**
     * Prices keyed by machine id and read through getPrice; a missing entry hides the buy elements
     * for that machine.
     */
    public final SparseArray<IPaymentSystemPrice> prices = new SparseArray<IPaymentSystemPrice> ();

    /**
     * Id of the machine the wheel scene shows; findInfo, getPrice and refreshFragment are keyed by
     * it.
     */
    public int selectedItem;

    public final Random random = new Random();
    /**
     * Raw list whose elements are cast to IJackpotWheelBonusInfo, each carrying a JackpotItem in
     * its message; setBonusInfos replaces the whole list.
     */
    public List bonusInfos;
    public TimerView actionTimer;
    /**
     * Set when a spin starts and cleared in onSpinFinished; while true, back presses and further
     * spin clicks are ignored.
     */
    public boolean spinning;
    public ObjectAnimator pendingAnimator;

    public TextView cashChipsLabel;
    public JackpotScene itemsScene;
    /**
     * The four machine views; machine id n uses index n - 1.
     */
    public View[] itemViews;
    public JackpotScene wheelScene;
    public WheelVerticalView wheelView;
    /**
     * Created lazily by setupWheel, together with wheelView and wheelAdapter.
     */
    public SpinController spinController;
    public JackpotWheelAdapter wheelAdapter;
    /** The running spin task (kept so it is not collected while it runs). */
    public SpinTask spinTask;
    /** Between onCreate and onDestroy. */
    public boolean alive;
    public TextView spinButton;

    public int startSoundId;
    public int endSoundId;
    public SoundPlayer soundPlayer;

    /**
     * A single instance, so onAppServiceDisconnected unregisters the same listener that was
     * registered on connect.
     */
    public final JackpotListener jackpotListener = new JackpotListener(this);

    @Override
    public final void onAppServiceConnected(AppService2 appService) {
        super.onAppServiceConnected(appService);

        try {
            imageService = appService.getImageService();
            jackpotService = (BillingService) appService.getActionService();
            jackpotService.registerJackpotWheelListener(jackpotListener);
        } catch (RemoteException e) {
        }
    }

    @Override
    public final void onAppServiceDisconnected() {
        try {
            // Null when connecting failed or never happened.
            if (jackpotService != null) {
                jackpotService.unregisterJackpotWheelListener(jackpotListener);
            }
        } catch (RemoteException e) {
        }
        jackpotService = null;
        imageService = null;
        super.onAppServiceDisconnected();
    }


    /**
     * A missing value view is skipped; the value is formatted as a long.
     */
    public static void setValueText(View item, int id, int value) {
        TextView valueView = (TextView)item.findViewById(id);
        if (valueView != null) {
            valueView.setText(StringUtils.formatNumber((long) value));
        }
    }

    /**
     * Asks the machine's purchase fragment to show its purchase dialog; a machine without a
     * fragment, for example one with no content name, gets nothing.
     */
    public final synchronized void refreshFragment(int itemId) {
        BuyContentFragment f = fragments.get(itemId);
        if (f != null) {
            f.showPurchaseDialog(new PurchaseListener(4));
        }
    }

    /**
     * Linear search in which the first info with a matching id wins.
     */
    public final synchronized JackpotItem findInfo(int id) {
        if (bonusInfos != null) {
            for (Object bonusInfo: bonusInfos) {
                JackpotItem info = ((IJackpotWheelBonusInfo) bonusInfo).message;
                if (info.id == id) {
                    return info;
                }
            }
        }
        return null;
    }

    public final synchronized IPaymentSystemPrice getPrice(int itemId) {
        return prices.get(itemId);
    }

    public final boolean hasSpins() {
        JackpotItem info = findInfo(selectedItem);
        return info != null && info.spinCount > 0;
    }

    /**
     * The list is stored even when the activity is not alive, so later lookups see it; only the
     * view work is skipped.
     */
    public final void setBonusInfos(List list) {
        bonusInfos = list;
        if (!alive || (list == null) || list.isEmpty()) {
            return;
        }

        // Ids run from 1 to the list size, which is re-read under the lock on every pass, so a
        // shorter list stored meanwhile ends the loop early. For example, a list of 3 binds ids 1,
        // 2 and 3 to itemViews[0..2].
        for (int i = 1; ; i++) {
            int count;
            synchronized (this) {
                count = this.bonusInfos != null ? this.bonusInfos.size() : 0;
            }
            if (i > count) {
                break;
            }
            View itemView = itemViews[i - 1];
            JackpotItem info = findInfo(i);
            if (info != null) {
                bindItemView(i, itemView, info);

                if (info.timed) {
                    long timeLeft = info.timeLeft;
                    // Every timed machine uses the same action block found under the items scene
                    // root, with the single actionTimer.
                    View timer = itemsScene.root.findViewById(R.id.jp_item4_action);
                    if (timer != null) {
                        timer.setVisibility(timeLeft > 0 ? View.VISIBLE : View.INVISIBLE);
                        if (timeLeft > 0) {
                            TextView timerLabel = (TextView)timer.findViewById(R.id.jp_item4_action_timer);
                            actionTimer.setTimerLabel(timerLabel);
                            // when the action ends its timer block hides (keeping its place)
                            actionTimer.setOnTimeIsOverListener(view -> timer.setVisibility(View.INVISIBLE));
                            actionTimer.start(timeLeft, true);
                        } else {
                            // stop the running timer: halts a countdown left over from an earlier list
                            actionTimer.stop();
                        }
                    }
                }
            } else {
                MiscUtils.logWarning(i, "Can't find info for item ", "JackpotWheelActivity");
            }
        }

        // After binding, the wheel scene stays if it is showing; otherwise a selected machine with
        // spins posts PendingAction to the UI thread, and if not, the items scene is shown when it
        // is not current.
        updateWheelUi();
        if (wheelScene != null && wheelScene.isCurrent()) {
            return;
        }
        if (wheelScene != null && hasSpins()) {
            runOnUiThread(new PendingAction(this, 1));
        } else if (!itemsScene.isCurrent()) {
            showWheel();
        }
    }

    /**
     * Light animators are kept as view tags; cancelling them and clearing the tags stops them from
     * running after the wheel scene is left.
     */
    public final void showWheel() {
        if ((wheelScene != null) && wheelScene.isCurrent()) {
            View mainLight = wheelScene.root.findViewById(R.id.mainLight);
            if (mainLight.getTag() instanceof Animator) {
                ((Animator) mainLight.getTag()).cancel();
                mainLight.setTag(null);
            }

            View auxLight = wheelScene.root.findViewById(R.id.auxLight);
            if (auxLight.getTag() instanceof Animator) {
                ((Animator) auxLight.getTag()).cancel();
                auxLight.setTag(null);
            }
        }

        Fade fade = new Fade(Fade.IN);
        fade.setDuration(500);

        // Fades in the items scene over 500 ms.
        TransitionHelper.apply(itemsScene, fade);
    }

    /**
     * No-op while the wheel scene is missing or already showing; the labels are refreshed before
     * the transition so the wheel scene appears filled in.
     */
    public final void hideWheel() {
        if ((wheelScene == null) || wheelScene.isCurrent())
            return;

        updateWheelUi();
        updateWheelButton();
        int soundId = R.raw.snd_item_arrival;
        // Sound is on by default when the preference was never set.
        boolean isSoundEnabled = app.preferences.getBoolean("settings_sound_enabled", true);
        if (isSoundEnabled) {
            soundPlayer.play(soundId, null, 0, 350);
        }

        Fade fade = new Fade(Fade.IN);
        fade.setDuration(500);

        TransitionHelper.apply(wheelScene, fade);
    }

    /**
     * The button's click listener is set again on every call. Remaining spins win over a price:
     * spinCount 2 shows the spin text with 2; spinCount 0 with a price of quantity 10 shows the
     * buy text with 10; with neither, the button is hidden.
     */
    public final void updateBuyButton(int id, View itemView, JackpotItem info, IPaymentSystemPrice price) {
        TextView btn = (TextView) ViewUtils.setClickListenerById(itemView, R.id.jp_item_btn, new JackpotItemClickListener(id, this));
        boolean has = (info.spinCount > 0);
        boolean canBuy = (price != null);
        boolean buyBtnVisible;
        if (btn != null) {
            // WARN: mutually exclusive
            if (has) {
                int spins = info.spinCount;
                btn.setText(getString(R.string.jackpot_machine_btn_spin_many, spins));
                buyBtnVisible = true;
            } else if (canBuy) {
                int spins = price.message.quantity;
                btn.setText(getString(R.string.jackpot_item_btn_buy_spins, String.valueOf(spins)));
                buyBtnVisible = true;
            } else {
                buyBtnVisible = false;
            }
            ViewUtils.setVisible(btn, buyBtnVisible);

            // WARN: mutually exclusive
            boolean showRegularPrice = buyBtnVisible && !has;
            TextView regularPriceLabel = (TextView) itemView.findViewById(R.id.jp_item_price_regular);
            TextView discountPriceLabel = (TextView) itemView.findViewById(R.id.jp_item_price_discount);
            // Both labels are hidden first, so a price shown by an earlier call disappears once
            // its case no longer applies.
            ViewUtils.setVisible(regularPriceLabel, false);
            ViewUtils.setVisible(discountPriceLabel, false);
            if (showRegularPrice && regularPriceLabel != null && discountPriceLabel != null) {
                String regularPrice = price.formatPrice(this);
                if (info.discounted) {
                    int discount = info.discountPercent;
                    long priceMicros;
                    String discountPrice;
                    long divider;

                    // A store product's micros amount is divided by 100000000, otherwise the
                    // message amount by 10000. For example, discountPercent 20 gives 20 * 4990000
                    // / 100000000 = 0.998 from micros, or 20 * 499 / 10000 = 0.998 from an amount
                    // of 499.
                    if (price.productDetails != null && price.productDetails.getOneTimePurchaseOfferDetails() != null) {
                        priceMicros = price.productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros();
                        divider = 100000000L;
                    } else {
                        priceMicros = price.message.amount;
                        divider = 10000L;
                    }

                    double dPriceQQ = (float) discount * priceMicros / divider;
                    discountPrice = StringUtils.formatNumber(dPriceQQ);
                    // The label shows the discounted and regular prices together, styled with a
                    // span built from the stroke-line drawable in the old-price color.
                    String fullText = getString(R.string.jackpot_discount_price_label, discountPrice, regularPrice);
                    Drawable cross = discountPriceLabel.getContext().getResources().getDrawable(R.drawable.jackpot_item_price_stroke_line);
                    DrawableSpan discountChar = new DrawableSpan(cross, 1, true);
                    discountChar.color = getResources().getColor(R.color.jackpot_old_price_text_color);
                    discountPriceLabel.setText(StringUtils.applyStyles(fullText, null, 0, false, discountChar));
                    discountPriceLabel.setVisibility(View.VISIBLE);
                } else {
                    regularPriceLabel.setText(getString(R.string.jackpot_regular_price_label, regularPrice));
                    regularPriceLabel.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Fills one machine's view from its info; id is the 1-based machine id, and id - 1 selects the
     * background level and title color.
     */
    public final void bindItemView(int id, View itemView, JackpotItem info) {
        // set background
        ImageServiceView background = (ImageServiceView) itemView.findViewById(R.id.jp_item_bg);
        if (info.hasImage && (imageService != null)) {
            background.setImageService(imageService);
            background.setImageId(info.imageId);
        } else {
            // Without an image, or before the image service connects, the background level-list
            // shows level id - 1, for example level 2 for id 3.
            background.getDrawable().setLevel(id - 1);
        }

        TextView titleView = (TextView) itemView.findViewById(R.id.jp_item_title);
        if ((titleView != null) && info.titled) {
            int color = getResources().getIntArray(R.array.jackpot_wheel_title_colors)[id - 1];
            titleView.setTextColor(color);
            titleView.setText(info.title.toUpperCase());
        }

        if (info.values.size() > 0) {
            // Sorted ascending on a copy so info.values is left untouched. Values [500, 100] give
            // value1 100 and value2 500 with no third; a single [100] fills both slots with 100,
            // since min(1, 0) is 0.
            List<Integer> values = new ArrayList<Integer>(info.values);
            Collections.sort(values);
            int clValue = values.get(0);
            int scValue = values.get(Math.min(1, values.size() - 1));
            setValueText(itemView, R.id.jp_item_value1, clValue);
            setValueText(itemView, R.id.jp_item_value2, scValue);
            if (values.size() > 2) {
                int mbValue = values.get(2);
                setValueText(itemView, R.id.jp_item_value3, mbValue);
            }
            TextView infoView = (TextView) itemView.findViewById(R.id.jp_item_info);
            if (infoView != null) {
                // The hint uses the second-smallest value, or the only one.
                String message = getString(R.string.jackpot_item_hint, StringUtils.formatNumber((long) scValue));
                infoView.setText(message);
                infoView.setVisibility(View.VISIBLE);
            }
        }

        IPaymentSystemPrice price = getPrice(id);
        updateBuyButton(id, itemView, info, price);

        // At most one fragment per id, created only when the content name is non-empty;
        // commitAllowingStateLoss lets it be added even after the activity state was saved.
        synchronized (this) {
            BuyContentFragment f = fragments.get(id);
            if (f == null) {
                String contentName = info.contentName;
                if (!StringUtils.isEmpty(contentName)) {
                    int loaderId = BuyContentFragment.loaderId;
                    Bundle contentFragmentArgs = new Bundle();
                    contentFragmentArgs.putString("contentName", contentName);
                    contentFragmentArgs.putBoolean("isSubscription", false);
                    f = new BuyContentFragment();
                    f.setArguments(contentFragmentArgs);
                    fragments.append(id, f);
                    // The price callback is given the content name and machine id.
                    f.priceCallback = new PriceCallback(this, contentName, id);
                    getFragmentManager().beginTransaction().add(f, "buySpinsFragment:" + contentName).commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Uses wheelScene.root, so it needs onCreate to have built the wheel scene.
     */
    public final void updateWheelButton() {
        IPaymentSystemPrice price = getPrice(selectedItem);

        // fill in the price
        if (price != null) {
            int spinCount = price.message.quantity;
            String priceValue = price.formatPrice(this);
            String btnBuySpinsLabelText = getString(R.string.jackpot_machine_buy_spins_label, String.valueOf(spinCount), priceValue);
            ViewUtils.setTextById(wheelScene.root, R.id.buySpinsLabel, btnBuySpinsLabelText);
        }

        boolean shouldPlayRotate = !hasSpins();
        // The buy frame shows only when a price is known and the selected machine has no spins
        // left.
        ViewUtils.setVisibilityById(wheelScene.root, R.id.buySpinsFrame, price != null && shouldPlayRotate);
    }

    public final void setCashChips(long balance) {
        // A negative balance hides the label, though its text and tag are still updated; the tag
        // keeps the raw balance.
        ViewUtils.setVisible(cashChipsLabel, balance >= 0);
        cashChipsLabel.setText(StringUtils.applyStyles(getString(R.string.jackpot_chips_amount_label, StringUtils.formatNumber(balance))));
        cashChipsLabel.setTag(balance);
    }

    public final void updateWheelUi() {
        JackpotItem info = findInfo(selectedItem);
        if (info != null) {
            // Ids are 1-based, so id - 1 indexes the drawable levels and the title color array.
            int itemIndex = info.id - 1;
            String currentSpins;
            // Counts of 1 and below, including 0, use the plain spin text.
            if (info.spinCount > 1) {
                currentSpins = getString(R.string.jackpot_machine_btn_spin_many, info.spinCount);
            } else {
                currentSpins = getString(R.string.jackpot_machine_btn_spin);
            }
            spinButton.setText(currentSpins);

            ((ImageView)wheelScene.root.findViewById(R.id.jackpot_wheel_bg)).getDrawable().setLevel(itemIndex);
            if (info.titled) {
                int color = getResources().getIntArray(R.array.jackpot_wheel_title_colors)[itemIndex];
                TextView title = (TextView)wheelScene.root.findViewById(R.id.jackpot_wheel_title);
                title.setTextColor(color);
                title.setText(getString(R.string.jackpot_wheel_spin_machine_title, info.title.toUpperCase()));
            }

            // spin header
            LevelListDrawable headerDrawable = (LevelListDrawable) ((ImageView) wheelScene.root.findViewById(R.id.jackpot_wheel_header)).getDrawable();
            headerDrawable.setLevel(itemIndex);
            ((AnimationDrawable) ((DrawableContainer.DrawableContainerState) headerDrawable.getConstantState()).getChildren()[itemIndex])
                    .start();

            // The buy frame is refreshed only while the wheel is on screen and spins remain.
            if (wheelScene.isCurrent() && hasSpins()) {
                updateWheelButton();
            }
        }
    }

    @Override
    public void onBackButtonPressed(View v) {
        // Back is ignored mid-spin; in the wheel scene it returns to the items scene instead of
        // leaving.
        if (spinning) {
            return;
        }
        if (wheelScene.isCurrent()) {
            showWheel();
        } else {
            super.onBackButtonPressed(v);
        }
    }

    @Override
    public final void onBackPressed() {
        if (spinning) {
            return;
        }
        // Same rules as onBackButtonPressed, for the system back key.
        if (wheelScene.isCurrent()) {
            showWheel();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both wheel sounds are preloaded so they can play without delay.
        startSoundId = R.raw.bonus_wheel;
        endSoundId = R.raw.bonus_wheel_end;
        soundPlayer = new SoundPlayer(app);
        soundPlayer.load(startSoundId);
        soundPlayer.load(endSoundId);

        setContentView(R.layout.jackpot);

        // Both scenes are inflated into this one root and switched through transitions.
        ViewGroup stub = (ViewGroup) findViewById(R.id.jp_scene_root);
        UserPropertyTracker balance = app.getUserProfile();

        cashChipsLabel = (TextView) findViewById(R.id.cashChips);
        // Registers for profile changes and shows the current chip total right away.
        balance.addListener(this);
        setCashChips(balance.totalChips);

        actionTimer = (TimerView) findViewById(R.id.jp4_action_timer);

        // items scene
        View itemsSceneContent = ViewUtils.inflateLayout(this, R.layout.jackpot_scene_main, stub);
        itemsScene = new JackpotScene(itemsSceneContent, stub);
        itemViews = new View[] {
                itemsSceneContent.findViewById(R.id.jp_item1),
                itemsScene.root.findViewById(R.id.jp_item2),
                itemsScene.root.findViewById(R.id.jp_item3),
                itemsScene.root.findViewById(R.id.jp_item4)
        };

        // wheel scene
        View wheelSceneContent = ViewUtils.inflateLayout(this, R.layout.jackpot_scene_wheel, stub);
        wheelScene = new JackpotScene(wheelSceneContent, stub);
        spinButton = (TextView) ViewUtils.setClickListenerById(wheelSceneContent, R.id.btn_spin, this);
        wheelScene.callback = new PendingAction(this, 0);
        // The items scene is the first one shown.
        itemsScene.enter();
        // Set last, so setBonusInfos only stores the list until the views exist.
        alive = true;
    }

    @Override
    public final void onDestroy() {
        // Cleared first so late setBonusInfos calls skip view work; auto-refresh is turned back on
        // in case the screen closes mid-spin.
        alive = false;
        app.getUserProfile().removeListener(this);
        app.getUserProfile().setAutoRefresh(true);
        // The pool is released and its reference cleared, so the player cannot be used after
        // destroy.
        soundPlayer.soundPool.setOnLoadCompleteListener(null);
        soundPlayer.soundPool.release();
        soundPlayer.soundPool = null;
        if (pendingAnimator != null) {
            pendingAnimator.cancel();
            pendingAnimator = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onUserPropertyChanged(String propertyName, Object object) {
        // Forwards the change to the UI thread through BuyInRequest.
        runOnUiThread(new BuyInRequest(this, propertyName, object, 27));
    }

    @Override
    public void onClick(View v) {
        // With spins left, balance auto-refresh is paused and spinning is set before the
        // non-cancelable dialog opens. The result goes to JackpotSpinResultListener along with the
        // balance tracker. Without spins, the click opens the purchase dialog for the selected
        // machine.
        if (v.getId() == R.id.btn_spin && !spinning) {
            if (hasSpins()) {
                UserPropertyTracker balance = app.getUserProfile();
                balance.setAutoRefresh(false);
                spinTask = new SpinTask(this, appService, selectedItem);
                spinning = true;
                TaskDialogLauncher task = new TaskDialogLauncher(getFragmentManager(), spinTask, null);
                task.cancelable = false;
                task.callback = new JackpotSpinResultListener(this, balance);
                task.show();
                return;
            }
            refreshFragment(selectedItem);
        }
    }

    @Override
    public final void onWheelStopped(AbstractWheel wheel) {
        // Takes the cell from the stopped wheel, then maps it through the controller's positions
        // to a value index for SpinEndListener.
        SpinController controller = spinController;
        // Without a wheel on screen the controller already holds the target cell.
        int cell = wheel != null ? wheel.b : controller.currentItem;
        int position = spinController.positions.get(cell);
        SpinEndListener listener = new SpinEndListener(this, position);
        // The controller is pointed at this wheel and cell before its animator starts, and the end
        // listener fires when that animation ends.
        controller.wheel = wheel;
        controller.currentItem = cell;
        controller.animator.addListener(listener);
        controller.start();

        int soundId = endSoundId;
        boolean isSoundEnabled = app.preferences.getBoolean("settings_sound_enabled", true);
        if (isSoundEnabled) {
            soundPlayer.play(soundId, null, 0, 500);
        }
    }

    @Override
    public final void onSpinEnded() {
        // Called from onSpinFinished so the next spin starts from a reset controller.
        spinController.reset();
    }

    /**
     * The wheel scene was entered: the wheel (added over the machine's background once) shows the
     * selected item's values.
     */
    public final void setupWheel() {
        // The wheel is built once and inserted at child index 1 of the background's parent; it
        // shows 3 visible rows and wraps around.
        if (wheelView == null) {
            View bg = wheelScene.root.findViewById(R.id.jackpot_wheel_bg);
            ViewGroup frame = (ViewGroup) bg.getParent();
            wheelView = new WheelVerticalView(this);
            wheelView.setVisibleItems(3);
            wheelView.setCyclic(true);
            wheelAdapter = new JackpotWheelAdapter(this);
            wheelView.setViewAdapter(wheelAdapter);
            frame.addView(wheelView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (spinController == null) {
            spinController = new SpinController(this, wheelView, wheelScene.root.findViewById(R.id.mainLight));
        }
        JackpotItem info = findInfo(selectedItem);
        // A copy of the selected machine's values, or an empty list when none is found; the
        // adapter and controller get the same list.
        List<Integer> values = info != null ? new ArrayList<Integer>(info.values) : new ArrayList<Integer>();
        wheelAdapter.setValues(values);
        spinController.setValues(values);
    }

    /** The spin won prize chips: the wheel turns onto it (start sound on). */
    public final void startSpin(int prize) {
        spinning = true;
        if (app.preferences.getBoolean("settings_sound_enabled", true)) {
            soundPlayer.play(startSoundId, null, 0, 500);
        }
        // Builds the wheel on first use, so a spin can start even if the wheel scene never set it
        // up.
        if (spinController == null) {
            setupWheel();
        }
        spinController.spinTo(wheelAdapter.values, prize);
    }

    /**
     * The win light ended on the cell holding value index position: the win is shown, the balance
     * refreshes again and the wheel is ready for the next spin.
     */
    public final void onSpinFinished(int position) {
        spinning = false;
        List<Integer> values = wheelAdapter != null ? wheelAdapter.values : null;
        // An out-of-range position shows no message. Values [100, 500, 1000] with position 2 show
        // the win message with 1000 formatted.
        if (values != null && position >= 0 && position < values.size()) {
            AppUtils.makeStyledToast(this, getString(R.string.fortune_wheel_msg,
                    StringUtils.formatNumber((long) values.get(position))), android.widget.Toast.LENGTH_LONG).show();
        }
        // Restores the balance auto-refresh paused in onClick before resetting the controller and
        // refreshing the labels.
        app.getUserProfile().setAutoRefresh(true);
        onSpinEnded();
        updateWheelUi();
        updateWheelButton();
    }
}
