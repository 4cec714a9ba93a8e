/*
 * Adapts callbacks from many libraries (media playback analytics and track selection, Play
 * Billing, the AppLovin SDK, Google sign-in and Play services tasks, Div tab binding) to work
 * fixed when the instance is built. Each instance holds an integer taskType and two untyped slots,
 * first and second, and every callback casts those slots to the types its branch expects. Methods
 * that serve several behaviours switch on taskType; the rest ignore it and assume a single pairing
 * of slot types. The three final fields are the only state, so a taskType that does not match the
 * objects in the slots shows up only as a ClassCastException when the callback fires.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.transition.Transition;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter;
import com.applovin.mediation.adapters.GoogleMediationAdapter;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkUtils;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.EnhancedIntentService;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.app.base.R;
import com.yandex.div.core.expression.local.ExpressionsRuntimeProvider;
import com.yandex.div.core.view2.BindingContext;
import com.yandex.div.core.view2.divs.tabs.DivTabsBinder;
import com.yandex.div.core.view2.errors.ErrorCollector;
import com.yandex.div.evaluable.StoredValueProvider;
import com.yandex.div.internal.widget.tabs.TabTitlesLayoutView;

import io.bidmachine.AdRequest;
import io.bidmachine.AdResponse;
import io.bidmachine.AdResponseAdProcessCallback;
import io.bidmachine.ApiRequest;
import io.bidmachine.BidMachine;
import io.bidmachine.BidMachineAd;
import io.bidmachine.NetworkAdUnit;
import io.bidmachine.NetworkConfig;

import java.net.URLConnection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackDispatcher2 implements Provider, AppLovinSdk.SdkInitializationListener, ViewIndexingTrigger.OnShakeListener, ComponentFactory, ListenerEvent, EmbeddedEventsCallback, PlayerEventsCallback, ResultCallback, TrackCandidateFactory, TabTitlesLayoutView.OnScrollChangedListener, OnCompleteListener, StoredValueProvider, CancelListener, OnUserEarnedRewardListener {

    // Selects which of the callback behaviours this instance carries out.
    public final int taskType;
    /**
     * The objects the chosen behaviour works on; their types change with taskType, e.g. for
     * selectTracks type 16 first is the track-selection parameters and second an int[] of adaptive
     * support indexed by renderer.
     */
    public final Object first;
    public final Object second;

    public CallbackDispatcher2(int type, Object first, Object second) {
        this.taskType = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Stores name in first and target in second, the reverse of the argument order, so branches
     * that read a String from first (onShake, onUserEarnedReward, the text branch of selectTracks)
     * receive name.
     */
    public CallbackDispatcher2(Object target, String name, int type) {
        this.taskType = type;
        this.second = target;
        this.first = name;
    }

    /**
     * Wraps the raw flags together with the collector's eventTimes into one AnalyticsEvents and
     * hands it, along with the player, to the listener; the listener must be an
     * EmbeddedMetricsListener, otherwise the cast throws ClassCastException.
     */
    @Override
    public void deliver(Object listener, ResultValue flags) {
        EmbeddedAnalyticsCollector collector = (EmbeddedAnalyticsCollector) this.first;
        Player player = (Player) this.second;
        EmbeddedAnalyticsListener analyticsListener = (EmbeddedAnalyticsListener) listener;
        AnalyticsEvents events = new AnalyticsEvents(flags, collector.eventTimes);
        EmbeddedMetricsListener metricsListener = (EmbeddedMetricsListener) analyticsListener;
        metricsListener.onEvents(player, events);
    }

    /**
     * Builds one candidate per format in the group, in group order, so the returned list's indexes
     * match the group's format indexes; type 16 makes video candidates marked by size suitability,
     * any other type makes text candidates for the language held in first.
     */
    @Override
    public ItemList selectTracks(int rendererIndex, FormatGroup group, int[] formatSupport) {
        switch (taskType) {
            case 16: {
                androidx.media3.exoplayer.trackselection.a parameters = (androidx.media3.exoplayer.trackselection.a) this.first;
                int adaptiveSupport = ((int[]) this.second)[rendererIndex];
                int viewportWidth = parameters.e;
                int viewportHeight = parameters.f;
                boolean orientationMayChange = parameters.g;
                // maxPixels ends as the pixel count of the smallest format that still nearly fills
                // the viewport; if it stays Integer.MAX_VALUE every format is treated as suitable.
                int maxPixels = Integer.MAX_VALUE;
                int index;
                int width;
                // A viewport with either side at Integer.MAX_VALUE counts as unbounded, so the
                // size search is skipped entirely.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE) {
                    maxPixels = Integer.MAX_VALUE;
                    for (index = 0; index < group.length; index++) {
                        androidx.media3.common.b format = group.formats[index];
                        width = format.s;
                        int height = format.t;
                        // Formats with unknown or zero dimensions cannot be sized and take no part
                        // in choosing maxPixels.
                        if (width > 0 && height > 0) {
                            int maxHeight;
                            int maxWidth;
                            // When orientation may change and the format's landscape/portrait
                            // shape differs from the viewport's, the viewport sides are swapped,
                            // e.g. a 720x1280 format against a 1280x720 viewport is fitted into
                            // 720 wide by 1280 high.
                            if (orientationMayChange && (width > height) != (viewportWidth > viewportHeight)) {
                                maxHeight = viewportWidth;
                                maxWidth = viewportHeight;
                            } else {
                                maxHeight = viewportHeight;
                                maxWidth = viewportWidth;
                            }
                            int scaledWidth = width * maxHeight;
                            int scaledHeight = height * maxWidth;
                            Point point;
                            // Finds the largest size with the format's aspect ratio that fits the
                            // viewport: if width/height is at least maxWidth/maxHeight the width
                            // is the limit and the height is rounded up, otherwise the reverse.
                            if (scaledWidth >= scaledHeight) {
                                point = new Point(maxWidth, Arithmetic.ceilDivide(scaledHeight, width));
                            } else {
                                point = new Point(Arithmetic.ceilDivide(scaledWidth, height), maxHeight);
                            }
                            width = format.s;
                            int pixels = width * height;
                            // Allows 2% slack below the fitted size. Example with viewport
                            // 1280x720: 1920x1080 fits to (1280, 720) and passes 1254 and 705,
                            // setting maxPixels to 2073600; 1280x720 also passes and lowers it to
                            // 921600; 640x360 fails the width check.
                            if (width >= (int) (point.x * 0.98f) && height >= (int) (point.y * 0.98f) && pixels < maxPixels) {
                                maxPixels = pixels;
                            }
                        }
                    }
                }
                ItemListBuilder builder = ItemLists.builder();
                for (index = 0; index < group.length; index++) {
                    androidx.media3.common.b format = group.formats[index];
                    width = format.s;
                    int height = format.t;
                    int pixels = (width == -1 || height == -1) ? -1 : width * height;
                    // Continuing the example, 640x360 (230400 pixels) and 1280x720 are suitable
                    // while 1920x1080 is not; a format of unknown size is suitable only when no
                    // limit was found.
                    boolean suitable = maxPixels == Integer.MAX_VALUE || (pixels != -1 && pixels <= maxPixels);
                    builder.add(new VideoTrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], adaptiveSupport, suitable));
                }
                return builder.build();
            }
            default: {
                androidx.media3.exoplayer.trackselection.a parameters = (androidx.media3.exoplayer.trackselection.a) this.second;
                String language = (String) this.first;
                ItemListBuilder builder = ItemLists.builder();
                for (int index = 0; index < group.length; index++) {
                    builder.add(new TextTrackCandidate(rendererIndex, group, index, parameters, formatSupport[index], language));
                }
                return builder.build();
            }
        }
    }

    @Override
    public void applyConfig(Object listener, EventFlags flags) {
        PlayerAnalyticsCollector collector = (PlayerAnalyticsCollector) this.first;
        PlayerController player = (PlayerController) this.second;
        PlayerAnalyticsListener analyticsListener = (PlayerAnalyticsListener) listener;
        AnalyticsEvents events = new AnalyticsEvents(flags, collector.eventTimes);
        PlayerMetricsListener metricsListener = (PlayerMetricsListener) analyticsListener;
        metricsListener.onEvents(player, events);
    }

    /**
     * Runs the component factory inside a named systrace section, so the creation time shows up
     * under that name in a trace.
     */
    @Override
    public Object runInSection(ComponentLookup lookup) {
        String sectionName = (String) this.first;
        ComponentDefinition component = (ComponentDefinition) this.second;
        try {
            Trace.beginSection(sectionName);
            return component.factory.create(lookup);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Type 27 hands the list to a thread waiting for it; any other type settles the purchases held
     * in second, using the list to decide between consuming and acknowledging.
     */
    public void onPurchasesUpdated(List list) {
        switch (taskType) {
            case 27: {
                AtomicReference result = (AtomicReference) this.first;
                CountDownLatch latch = (CountDownLatch) this.second;
                // The list is set before the latch is released, so a thread returning from await
                // on that latch reads the new list.
                result.set(list);
                latch.countDown();
                return;
            }
            default:
                PlayBillingPayment payment = (PlayBillingPayment) this.first;
                List purchases = (List) this.second;
                HashMap map = PlayBillingPayment.toProductDetailsMap(list);
                Iterator it = purchases.iterator();
                while (it.hasNext()) {
                    Purchase purchase = (Purchase) it.next();
                    // Only purchases in Play Billing's PURCHASED state (1) are settled; pending
                    // ones are skipped.
                    if (purchase.getPurchaseState() != 1) {
                        continue;
                    }
                    Iterator<String> products = purchase.getProducts().iterator();
                    while (products.hasNext()) {
                        // Each product id is looked up in the map built from the list: ids found
                        // there are consumed, so they can be bought again, while other ids are
                        // acknowledged, and only if not already acknowledged.
                        if (!map.containsKey(products.next())) {
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                payment.billingClient.acknowledgePurchase(params, new PurchaseCompletionListener(payment, purchase));
                            }
                        } else {
                            ConsumeParams params = ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                            payment.billingClient.consumeAsync(params, new PurchaseCompletionListener(payment, purchase));
                        }
                    }
                }
        }
    }

    /**
     * Publishes a readiness flag to a thread blocked on a holder's lock; type 9 uses a
     * PriceListHolder through signal, any other type a PendingResultHolder.
     */
    public void setReady(boolean ready) {
        switch (taskType) {
            case 9:
                signal(ready);
                return;
            default:
                PendingResultHolder holder = (PendingResultHolder) this.first;
                boolean[] flags = (boolean[]) this.second;
                // Writing the flag under the lock and calling notifyAll makes the value visible to
                // the woken waiter; notify outside the lock would throw
                // IllegalMonitorStateException.
                synchronized (holder.lock) {
                    flags[0] = ready;
                    holder.lock.notifyAll();
                }
        }
    }

    /**
     * Supplies a value on demand by passing the two slots to a static method chosen by taskType
     * for types 0 to 5, 7 and 8.
     */
    @Override
    public Object get() {
        int type = taskType;
        Object d = this.second;
        Object c = this.first;

        switch (type) {
            case 0:
                return AdRequest.a((String) c, (Double) d);
            case 1:
                return AdRequest.d((NetworkConfig) d, (String) c);
            case 2:
                return AdResponseAdProcessCallback.l((AdLoadTarget) c, (AdResponse) d);
            case 3:
                AdResponseAdProcessCallback callback = (AdResponseAdProcessCallback) c;
                AdResponse response = (AdResponse) d;
                return AdResponseAdProcessCallback.i(callback, response);
            case 4:
                return AdResponseAdProcessCallback.g((AdLoadTarget) c, (ProcessResult) d);
            case 5:
                return ApiRequest.a((Throwable) c, (URLConnection) d);
            case 7:
                return BidMachine.c((String) c, (List) d);
            case 8:
                return BidMachineAd.a((BidMachineAd) d, (String) c);
        }

        // Any other type, including 6, formats a log text; an ad unit with id "x" gives
        // "reserveGAMAd (networkAdUnitId - x, " followed by the params' toString and ")".
        NetworkAdUnit adUnit = (NetworkAdUnit) c;
        GamAdParams params = (GamAdParams) d;
        return String.format("reserveGAMAd (networkAdUnitId - %s, %s)", adUnit.getId(), params);
    }

    /**
     * Records the format of a finished load as the pending format for its track on the listener's
     * session; type 13 serves the embedded player's classes, any other type the main player's.
     */
    @Override
    public void invoke(Object target) {
        switch (taskType) {
            case 13: {
                EmbeddedEventTime eventTime = (EmbeddedEventTime) this.first;
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.second;
                EmbeddedMetricsListener listener = (EmbeddedMetricsListener) (EmbeddedAnalyticsListener) target;
                EmbeddedMediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
                // Events with no media period cannot be tied to a session and are ignored.
                if (mediaPeriodId != null) {
                    io.bidmachine.media3.common.b format = (io.bidmachine.media3.common.b) loadInfo.trackFormat;

                    int reason = loadInfo.selectionReason;
                    EmbeddedSessionManager sessionManager = listener.sessionManager;
                    EmbeddedTimeline timeline = eventTime.timeline;
                    String sessionId = sessionManager.getSessionId(timeline, mediaPeriodId);
                    FormatChange change = new FormatChange(format, sessionId, reason, 8);
                    int trackType = loadInfo.trackType;
                    // Track types 0 and 2 both go to the pending video slot, 1 to audio and 3 to
                    // text; any other type builds the change but stores it nowhere.
                    if (trackType != 0) {
                        if (trackType != 1) {
                            if (trackType == 2) {
                                listener.pendingVideoFormat = change;
                            } else if (trackType == 3) {
                                listener.pendingTextFormat = change;
                            }
                        } else {
                            listener.pendingAudioFormat = change;
                        }
                    } else {
                        listener.pendingVideoFormat = change;
                    }
                }
                break;
            }

            // Mirrors type 13 step for step for the main player's event time, session manager and
            // listener, differing only in the last FormatChange argument.
            default: {
                PlayerEventTime eventTime = (PlayerEventTime) this.first;
                MediaLoadInfo loadInfo = (MediaLoadInfo) this.second;
                PlayerMetricsListener listener = (PlayerMetricsListener) (PlayerAnalyticsListener) target;
                PlayerMediaPeriodId mediaPeriodId = eventTime.mediaPeriodId;
                if (mediaPeriodId != null) {
                    androidx.media3.common.b format = loadInfo.trackFormat;

                    int reason = loadInfo.selectionReason;
                    PlayerSessionManager sessionManager = listener.sessionManager;
                    PlayerTimeline timeline = eventTime.timeline;
                    String sessionId = sessionManager.getSessionId(timeline, mediaPeriodId);
                    FormatChange change = new FormatChange(format, sessionId, reason, 9);
                    int trackType = loadInfo.trackType;
                    if (trackType != 0) {
                        if (trackType != 1) {
                            if (trackType == 2) {
                                listener.pendingVideoFormat = change;
                            } else if (trackType == 3) {
                                listener.pendingTextFormat = change;
                            }
                        } else {
                            listener.pendingAudioFormat = change;
                        }
                    } else {
                        listener.pendingVideoFormat = change;
                    }
                }
                break;
            }

        }
    }

    /**
     * Cancels the transition before running the follow-up action, so the action sees a transition
     * that is no longer running.
     */
    @Override
    public void onCancel() {
        Transition transition = (Transition) this.first;
        TaskRunnable2 cancelAction = (TaskRunnable2) this.second;
        transition.cancel();
        cancelAction.run();
    }

    @Override
    public void onComplete(Task task) {
        int type = this.taskType;

        switch (type) {
            // The task's outcome is ignored here; the intent is passed to the service whenever the
            // task ends.
            case 19: {
                EnhancedIntentService service = (EnhancedIntentService) this.first;
                Intent intent = (Intent) this.second;
                int state = EnhancedIntentService.g;
                service.a(intent);
                break;
            }

            case 21: {
                Context context = (Context) this.first;
                UserProfileService profileService = (UserProfileService) this.second;

                // On failure the exception is logged and the failure status is set; on success a
                // request is queued on the shared executor before status 3 is set.
                if (!task.isSuccessful()) {
                    Log.w("xi1", "Deleting FCM registration token failed", task.getException());
                    NotificationState.updateStatus(NotificationState.failureStatus, context, profileService);
                } else {
                    NotificationState.EXECUTOR.execute(new BuyInRequest(profileService, null, context, 14));
                    NotificationState.updateStatus(3, context, profileService);
                }
                break;
            }

            default: {
                // The pending flag is cleared first and set again only when falling back to the
                // interactive sign-in intent, so it is true just while that activity is open.
                GoogleSignInHelper signInHelper = (GoogleSignInHelper) this.first;
                android.app.Activity componentActivity = (BaseActivity) this.second;
                signInHelper.signInPending = false;
                if (task.isSuccessful()) {
                    signInHelper.handleSignInResult((GoogleSignInAccount) task.getResult());
                } else {
                    GoogleSignInClient signInClient = signInHelper.signInClient;
                    signInHelper.signInPending = true;
                    int requestCode = 1333220;
                    // The sign-in result comes back to the activity's onActivityResult under
                    // request code 1333220, so that handler must check the same code.
                    componentActivity.startActivityForResult(signInClient.getSignInIntent(), requestCode);
                }
                break;
            }
        }
    }

    /**
     * Resolves a stored value by name by passing the runtime provider, the error collector and the
     * name to ExpressionsRuntimeProvider.
     */
    @Override
    public Object get(String str) {
        ExpressionsRuntimeProvider runtimeProvider = (ExpressionsRuntimeProvider) this.first;
        ErrorCollector errorCollector = (ErrorCollector) this.second;
        return ExpressionsRuntimeProvider.a(runtimeProvider, errorCollector, str);
    }

    @Override
    public void onScrolled() {
        DivTabsBinder.c((DivTabsBinder) this.first, (BindingContext) this.second);
    }

    /**
     * Runs once the AppLovin SDK reports it is ready, so the ads are built only after that point;
     * it saves the configuration, then creates and loads a rewarded ad and a 300x250 dp MREC
     * banner view on the holder.
     */
    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        MaxAdHolder holder = (MaxAdHolder) this.first;
        ShellActivity activity = (ShellActivity) this.second;
        holder.sdkConfiguration = appLovinSdkConfiguration;
        holder.rewardedAd = MaxRewardedAd.getInstance(holder.context.getString(R.string.applovin_rewarded_ad_unit_id), activity);
        // The listener is attached before loadAd so no load callback can arrive without a
        // receiver.
        holder.rewardedAd.setListener(new RewardedAdCallback(holder));
        holder.rewardedAd.loadAd();
        holder.mrecAdView = new MaxAdView(holder.context.getString(R.string.applovin_mrec_ad_unit_id), holder.context);
        holder.mrecAdView.setListener(new AdViewCallback(0));
        View adView = holder.mrecAdView;
        WeakHashMap viewMap = ViewCompatStore.viewMap;
        // A generated id is unique in the app, so the banner cannot collide with ids from the
        // layout resources.
        adView.setId(View.generateViewId());
        // Converting dp to pixels keeps the banner the same physical size on every screen density,
        // e.g. 300 dp becomes 900 px at a density of 3.
        int widthPx = AppLovinSdkUtils.dpToPx(activity, 300);
        int heightPx = AppLovinSdkUtils.dpToPx(activity, 250);
        holder.mrecAdView.setLayoutParams(new FrameLayout.LayoutParams(widthPx, heightPx));
        // Colour 0 is fully transparent ARGB, so nothing is painted behind the ad content.
        holder.mrecAdView.setBackgroundColor(0);
        holder.mrecAdView.loadAd();
    }

    @Override
    public void onShake() {
        CodelessManager.b((FetchedAppSettings) this.second, (String) this.first);
    }

    /**
     * Forwards the reward to the adapter in second together with the String from first; type 25
     * uses the Google Ad Manager adapter, any other type the Google mediation adapter.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int type = this.taskType;

        switch (type) {
            case 25:
                GoogleAdManagerMediationAdapter.a((GoogleAdManagerMediationAdapter) this.second, (String) this.first, rewardItem);
                break;

            default:
                GoogleMediationAdapter.a((GoogleMediationAdapter) this.second, (String) this.first, rewardItem);
                break;
        }
    }


    /**
     * Same hand-off as the default branch of setReady, but for a PriceListHolder: the flag is
     * written and waiters are woken under the holder's lock.
     */
    private void signal(boolean ready) {
        PriceListHolder holder = (PriceListHolder) this.first;
        boolean[] result = (boolean[]) this.second;

        synchronized (holder.lock) {
            result[0] = ready;
            holder.lock.notifyAll();
        }
    }
}
