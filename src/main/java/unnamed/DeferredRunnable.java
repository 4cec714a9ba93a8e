/*
 * Bundles many unrelated deferred actions into one Runnable: the constructor stores a target and a
 * kind, and run casts the target to the type that kind expects and performs one action. A kind
 * paired with a target of another type fails with ClassCastException when run. Some kinds only
 * pass the target to a static helper of an SDK class, while others refresh adapters, restart an
 * activity, count down pending work, queue a dialog or update UI. Any kind not matched by a case,
 * including negative values, starts a reconnect task.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.GraphRequest;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.inmobi.media.A0;
import com.inmobi.media.A2;
import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.AppNotificationActivity;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseLoginActivity;
import com.renlano.client.android.app.activities.CashTablesListActivity;
import com.renlano.client.android.app.activities.ChatsActivity;
import com.renlano.client.android.app.activities.TableEventsStub;
import com.renlano.client.android.app.base.R;
import com.renlano.client.android.fragments.DoubleBonusCardReceivedDialog;
import com.renlano.client.android.services.action.IDoubleBonusCardInfo;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;
import com.unity3d.services.banners.BannerView;
import com.vungle.ads.internal.load.BaseAdLoader;
import com.yandex.div.internal.widget.tabs.ViewPagerFixedSizeLayout;

import io.bidmachine.AdCridThreadHandler;
import io.bidmachine.InitializationCallback;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class DeferredRunnable implements Runnable {
    // Selects which deferred action run() performs on the target.
    public final int kind;
    /**
     * Its expected type is fixed by kind; nothing checks the pairing before run.
     */
    public final Object target;

    public DeferredRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // Kinds 0 and 1 hand the target to a static helper of its own SDK class, and kinds 7,
            // 9, 10, 11, 18, 20 and 25 do the same.
            case 0:
                A0.a((A0) this.target);
                return;
            case 1:
                A2.a((A2) this.target);
                return;
            case 2:
                ((SelectableListAdapter) this.target).notifyDataSetChanged();
                return;
            case 3:
                ((ListPanel) this.target).adapter.notifyDataSetChanged();
                return;
            case 4:
                ActionInfoService infoService = (ActionInfoService) this.target;
                // Holding the service lock makes each check-and-load step atomic with respect to
                // other code that takes the same lock.
                synchronized (infoService.lock) {
                    IDoubleBonusCardInfo cardInfo = infoService.doubleBonusCardInfo;
                    // Remaining validity is duration minus time since receipt: with duration 60000
                    // ms and receipt 70000 ms ago it is -10000, so a fresh request is made, just
                    // as when no card is held.
                    if (cardInfo == null || (cardInfo.message.duration - (System.currentTimeMillis() - cardInfo.receiveTime) <= 0 ? 0 : 1) == 0) {
                        infoService.requestDoubleBonusCardInfo();
                    }
                    // Each info block loads only while still missing, so repeated runs do not
                    // reload what is present.
                    if (infoService.offersInfo == null) {
                        infoService.loadOffersInfo();
                    }
                    if (infoService.tasksInfo == null) {
                        infoService.loadTasksInfo();
                    }
                    if (infoService.eventsInfo == null) {
                        infoService.loadEventsInfo();
                    }
                    if (!infoService.subscription.isActive()) {
                        infoService.subscription.activate();
                    }
                    if (infoService.giftsInfo == null) {
                        infoService.loadGiftsInfo();
                    }
                }
                return;
            case 5:
                ActionService actionService = (ActionService) ((TaskRunnable2) this.target).target;
                IDoubleBonusCardInfo info = actionService.fetchBonusCardInfo();
                // The dialog is queued only while the card is still valid, using the same
                // remaining-time formula as kind 4 but requiring a positive result.
                if (info != null && info.message.duration - (System.currentTimeMillis() - info.receiveTime) > 0) {
                    Bundle bundle = new Bundle();
                    // The card travels to the dialog under the key cardInfo.
                    bundle.putParcelable("cardInfo", info);
                    AppService appService = actionService.service;
                    Resources resources = appService.getResources();
                    appService.appHelper.enqueueDialog(DoubleBonusCardReceivedDialog.class, bundle, resources.getString(R.string.double_bonus_card_dialog_title), resources.getString(R.string.double_bonus_card_dialog_msg), MiscUtils.priorityOf(8), Long.MAX_VALUE);
                    return;
                }
                return;
            case 6:
                Activity activity = (Activity) this.target;
                // Nothing is restarted for an activity that is already finishing.
                if (activity.isFinishing()) {
                    return;
                }
                Handler handler = ActivityRestarter.mainHandler;
                Method method = ActivityRestarter.requestRelaunchMethod;
                // From API 28 the platform recreate is used directly; below it, recreate is still
                // the fallback whenever a needed ActivityRestarter member is null.
                if (Build.VERSION.SDK_INT >= 28) {
                    activity.recreate();
                    return;
                }
                if ((Build.VERSION.SDK_INT == 26 || 27 == Build.VERSION.SDK_INT) && method == null) {
                    activity.recreate();
                    return;
                }
                if (ActivityRestarter.performStopThreeArgsMethod == null && ActivityRestarter.performStopTwoArgsMethod == null) {
                    activity.recreate();
                    return;
                }
                try {
                    // The token and main thread are read through ActivityRestarter fields; a null
                    // for either falls back to recreate.
                    Object token = ActivityRestarter.tokenField.get(activity);
                    if (token == null) {
                        activity.recreate();
                        return;
                    }
                    Object mainThread = ActivityRestarter.mainThreadField.get(activity);
                    if (mainThread == null) {
                        activity.recreate();
                        return;
                    }
                    Application application = activity.getApplication();
                    // The callbacks are registered, and a kind 8 TaskRunnable2 carrying them and
                    // the token is posted, before any relaunch is attempted.
                    RestartCallbacks callbacks = new RestartCallbacks(activity);
                    application.registerActivityLifecycleCallbacks(callbacks);
                    handler.post(new TaskRunnable2(8, callbacks, token));
                    boolean relaunchSupported = true;
                    // Only API 26 and 27 use the relaunch method; any other level reaching this
                    // point still recreates, with the callbacks already registered.
                    if (26 != Build.VERSION.SDK_INT && 27 != Build.VERSION.SDK_INT) {
                        relaunchSupported = false;
                    }
                    try {
                        if (relaunchSupported) {
                            method.invoke(mainThread, token, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                            return;
                        } else {
                            activity.recreate();
                            return;
                        }
                    } finally {
                        // The finally block posts kind 9 work with the application and callbacks
                        // whether the relaunch returns, recreates or throws.
                        handler.post(new TaskRunnable2(9, application, callbacks));
                    }
                } catch (Throwable unused) {
                    activity.recreate();
                    return;
                }
            case 7:
                AdCridThreadHandler.a((AdCridThreadHandler) this.target);
                return;
            case 8:
                AdManager adManager = (AdManager) this.target;
                boolean ready = adManager.isReady();
                ArrayList arrayList = adManager.listeners;
                // The listener count is read once; each listener gets the ready flag and then the
                // current state, in list order.
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    BillingListener billingListener = (BillingListener) arrayList.get(i);
                    billingListener.setCpaVideoAvailable(ready);
                    billingListener.onVideoEvent(adManager.state);
                }
                return;
            case 9:
                AppEventsConversionsAPITransformerWebRequests.a((GraphRequest) this.target);
                return;
            case 10:
                AppLovinFullscreenActivity.d((AppLovinFullscreenActivity) this.target);
                return;
            case 11:
                AppLovinNativeAdImpl.t((AppLovinNativeAdImpl) this.target);
                return;
            case 12:
                ((AppNotificationActivity) this.target).finish();
                return;
            case 13:
                // Countdown under the counter lock: with pendingCount 2, one run leaves 1 and
                // returns, the next reaches 0 and completes, and a further run drops to -1 and
                // fails with IllegalStateException. Once finished is set, runs change nothing.
                PendingCounter counter = (PendingCounter) this.target;
                synchronized (counter.lock) {
                    if (!counter.finished) {
                        long remaining = counter.pendingCount - 1;
                        counter.pendingCount = remaining;
                        if (remaining > 0) {
                            return;
                        } else if (remaining < 0) {
                            counter.fail(new IllegalStateException());
                            return;
                        } else {
                            counter.complete();
                            return;
                        }
                    }
                    return;
                }
            case 14:
                // Same countdown as kind 13.
                PendingCounter counter2 = (PendingCounter) this.target;
                synchronized (counter2.lock) {
                    if (!counter2.finished) {
                        long remaining = counter2.pendingCount - 1;
                        counter2.pendingCount = remaining;
                        if (remaining > 0) {
                            return;
                        } else if (remaining < 0) {
                            counter2.fail(new IllegalStateException());
                            return;
                        } else {
                            counter2.complete();
                            return;
                        }
                    }
                    return;
                }
            case 15:
                // Unregisters the receiver from the context stored beside it; both fields are
                // cast, so they must hold a Context and a StateReceiver.
                SnapshotHolder holder = (SnapshotHolder) this.target;
                ((Context) holder.context).unregisterReceiver((StateReceiver) holder.receiver);
                return;
            case 16:
                StateReceiver stateReceiver = (StateReceiver) this.target;
                // The controller mode changes only when the receiver's settings are enabled.
                if (stateReceiver.settings.enabled) {
                    stateReceiver.owner.controller.setMode(3, false);
                    return;
                }
                return;
            case 17:
                AuthManager channel = (AuthManager) this.target;
                try {
                    // Never taken; keeps the RemoteException handler valid for the compiler.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The returned status is not used, and a RemoteException ends the run quietly.
                    channel.appService.connectionManager.isConnected();
                    return;
                } catch (RemoteException unused2) {
                    return;
                }
            case 18:
                BannerView.a((BannerView) this.target);
                return;
            case 19:
                Activity activity2 = (BaseActivity) this.target;
                int i2 = BaseActivity.ZERO_VALUE;
                // The application is reached through the context of the activity's decor view.
                AppUtils.touchApplication(activity2.getWindow().getDecorView().getContext());
                return;
            case 20:
                BaseAdLoader.a((BaseAdLoader) this.target);
                return;
            case 21:
                BaseApplication baseApplication = (BaseApplication) this.target;
                int i3 = BaseApplication.sessionState;
                // The First_Open event is sent only when the launch counter is exactly 1.
                if (baseApplication.getLaunchCounter() == 1) {
                    baseApplication.trackEvent("app", "First_Open", null, null);
                    return;
                }
                return;
            case 22:
                ((ViewPagerFixedSizeLayout) this.target).requestLayout();
                return;
            case 23:
                BaseLoginActivity baseLoginActivity = (BaseLoginActivity) this.target;
                String[] strArr = BaseLoginActivity.READ_PERMISSIONS;
                // The next switch is scheduled before advancing; getAdapter must not return null
                // here or the count call throws.
                baseLoginActivity.scheduleFeatureSwitch();
                int count = baseLoginActivity.featurePager.getAdapter().getCount();
                if (count > 1) {
                    // Advances cyclically without animation: with 3 pages and current page 2, (2 +
                    // 1) % 3 gives page 0; a pager with one page or none is left as is.
                    baseLoginActivity.featurePager.setCurrentItem((baseLoginActivity.featurePager.getCurrentItem() + 1) % count, false);
                    return;
                }
                return;
            case 24:
                ((InitializationCallback) this.target).onInitialized();
                return;
            case 25:
                BiddingBaseManager.c((BiddingBaseManager) this.target);
                return;
            case 26:
                CashTablesListActivity.CashTablesListFragment cashTablesListFragment = ((TableEventsStub) this.target).fragment;
                // The paused flag is cleared before refreshing, so a run while not paused does
                // nothing.
                if (cashTablesListFragment.paused) {
                    cashTablesListFragment.paused = false;
                    cashTablesListFragment.scheduleRefresh(true);
                    return;
                }
                return;
            case 27:
                ((CashTablesAdapter) this.target).refresh();
                return;
            case 28:
                ChatsActivity chatsActivity = (ChatsActivity) this.target;
                chatsActivity.messageEditor.getText().clear();
                // In portrait only the text is cleared; otherwise the keyboard is also hidden.
                if (AppUtils.isPortrait(chatsActivity)) {
                    return;
                }
                AppUtils.hideKeyboard(chatsActivity.messageEditor);
                return;
            default:
                ConnectionManager serviceClient = (ConnectionManager) this.target;
                // The new task is stored on the connection manager before it starts, then runs on
                // the shared thread pool rather than the serial executor.
                ReconnectTask connectTask = new ReconnectTask(serviceClient);
                serviceClient.reconnectTask = connectTask;
                connectTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, null, null, serviceClient, serviceClient.application, Boolean.FALSE);
                return;
        }
    }
}
