/*
 * Adapts an AdColony rewarded-video SDK to a mediation interface and relays SDK callbacks to the
 * AdPresenter passed to setListener. init2 validates the configuration and starts the SDK on the
 * UI thread, and showRewardedVideo2 builds and plays an ad object. An AvailabilityTracker is
 * shared by every path: whenever its update or consume returns true and a listener is present, the
 * presenter is told the current availability. setListener should come before init2, because init2
 * attaches and notifies whichever listener is set at that moment.
 */
package com.supersonic.adapters.adcolony;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

import unnamed.AdAttemptResult;
import unnamed.AdCallback;
import unnamed.AdColonyConfig;
import unnamed.AdColonyInitTask;
import unnamed.AdColonyLogger;
import unnamed.AdEventListener;
import unnamed.AdNotReadyEvent;
import unnamed.AdObject;
import unnamed.AdPresenter;
import unnamed.AdShowEvent;
import unnamed.AdsLogger;
import unnamed.AppContext;
import unnamed.AvailabilityTracker;
import unnamed.EventManager;
import unnamed.IntentFactory;
import unnamed.LogCategory;
import unnamed.RewardedListener;
import unnamed.RewardedVideoAdapter;
import unnamed.V4VCRewardEvent;
import unnamed.VideoListener;

public class AdColonyAdapter extends AdCallback implements VideoListener, AdEventListener, RewardedListener, RewardedVideoAdapter {

    private static AdColonyAdapter instance;
    private String tag = AdColonyAdapter.class.getSimpleName();
    private AdPresenter listener;
    private AvailabilityTracker state = new AvailabilityTracker();

    private AdColonyAdapter(String name, String appKey) {
        super(name, appKey);
    }

    /**
     * The first call creates the shared instance; later calls return it and ignore their name and
     * appKey.
     */
    public static AdColonyAdapter getInstance(String name, String appKey) {
        if (instance == null) {
            instance = new AdColonyAdapter(name, appKey);
        }
        return instance;
    }

    @Override
    public final String getVersion() {
        return "1.1.0";
    }

    /**
     * Codes 1 and 4 report completion, code 2 marks the ad unavailable, and any other code,
     * including 3, is only logged as not shown. The completion branches assume a listener has been
     * set.
     */
    @Override
    public final void onAdAttemptFinished(AdAttemptResult result) {
        if (result.code == 4) {
            listener.onCompleted(this);
        } else if (result.code == 1) {
            listener.onCompleted(this);
        } else if (result.code == 2) {
            if (state.update(false) && listener != null)
                listener.onAvailability(state.isAvailable(), this);
        } else if (result.code != 4) {
            AdsLogger.getInstance().log(LogCategory.ADAPTER_API, tag + ":onAdColonyAdAttemptFinished(notShown);", 1);
        } else if (result.code == 3) {
            AdsLogger.getInstance().log(LogCategory.ADAPTER_API, tag + ":onAdColonyAdAttemptFinished(skipped);", 1);
        }
    }

    /**
     * Walks every option key but acts only on deviceId and customId, matched without regard to
     * case. The values it pushes come from the config getters, not from the JSON entry. Any
     * failure, including a null options object, is logged instead of thrown.
     */
    public static void setAdapterConfigurations2(AdColonyAdapter instance) {
        try {
            JSONObject adaptersDataJB = AdColonyConfig.getInstance().options;
            for (Iterator<String> iter = adaptersDataJB.keys(); iter.hasNext(); ) {
                String key = iter.next();
                adaptersDataJB.get(key).toString();
                if (key.equalsIgnoreCase("deviceId")) {
                    instance.log(LogCategory.ADAPTER_API, instance.name + ":setDeviceID(" + AdColonyConfig.getInstance().getDeviceId() + ")", 1);
                    IntentFactory.setDeviceId(AdColonyConfig.getInstance().getDeviceId());
                } else if (key.equalsIgnoreCase("customId")) {
                    instance.log(LogCategory.ADAPTER_API, instance.name + ":setCustomID(" + AdColonyConfig.getInstance().getCustomId() + ")", 1);
                    IntentFactory.setCustomId(AdColonyConfig.getInstance().getCustomId());
                }
            }
        } catch (Throwable e) {
            AdsLogger.getInstance().log(LogCategory.NATIVE, instance.name + ":setAdapterConfigurations()", e);
        }
    }

    @Override
    public final void onAdDismissed() {
        if (listener != null) {
            listener.onDismissed(this);
        }
    }

    @Override
    public final void loadAd(boolean isCached) {
        // Runs the inherited reset and consume first, then feeds isCached into the tracker; the
        // presenter hears about it only when the tracker returns true.
        reset();
        consume(true);
        if (state.update(isCached) && listener != null)
            listener.onAvailability(state.isAvailable(), this);
    }

    @Override
    public final void onV4VCReward(V4VCRewardEvent event) {
        // success is set only when the SDK reports success and a listener exists, so a reward with
        // no listener is dropped; event.amount is passed on unchanged.
        boolean success = false;
        try {
            if (event.success && listener != null) {
                success = true;
            }
        } catch (Throwable e) {
            AdsLogger.getInstance().log(LogCategory.ADAPTER_CALLBACK, name + ":onAdColonyV4VCReward()", e);
        }
        if (success) {
            listener.onReward(event.amount, this);
        }
    }

    @Override
    public final void onAdMessage(String s) {

    }

    @Override
    public final void onAdProgress(int i) {

    }

    @Override
    public final void init2(Activity activity, String appKey, String userId) {
        EventManager.getDefaultInstance().logEventOne(name);
        state.reset();
        if (validate(AdColonyConfig.getInstance(), listener).valid) {
            if (listener != null) {
                this.listener.onInitialized(this);
            }
            attachListener(listener);
            log(LogCategory.ADAPTER_API, name + ":init(userID:" + userId + ", clientOptions:" + AdColonyConfig.getInstance().getClientOptions() + " , appId:" + AdColonyConfig.getInstance().getAppId() + ", ZoneIds:" + AdColonyConfig.getInstance().getZoneId() + ")", 1);
            state.autoCache = AdColonyConfig.getInstance().isAutoCache();
            activity.runOnUiThread(new AdColonyInitTask(this,userId,activity));
        }
    }

    @Override
    public final void onResume2(Activity activity) {
        log(LogCategory.ADAPTER_API, name + ":onResume()", 1);
        IntentFactory.onResume(activity);
    }

    @Override
    public final void onPause2(Activity activity) {
        log(LogCategory.ADAPTER_API, name + ":onPause()", 1);
        IntentFactory.onPause();
    }

    @Override
    public final void showRewardedVideo2() {
        EventManager.getDefaultInstance().logEventTwo(name);
        String zoneId = AdColonyConfig.getInstance().getZoneId();
        log(LogCategory.ADAPTER_API, name + ":showRewardedVideo(zoneId:" + zoneId + ")", 1);
        AdObject adObject;
        boolean consume;

        // A null or empty zone id builds an ad object without a zone; otherwise the configured
        // zone is used. Either way this adapter becomes the ad's listener.
        if (TextUtils.isEmpty(AdColonyConfig.getInstance().getZoneId())) {
            adObject = new AdObject();
            adObject.listener = this;
        } else {
            adObject = new AdObject(AdColonyConfig.getInstance().getZoneId());
            adObject.listener = this;
        }
        if (adObject.isReady()) {
            ArrayList<String> list = new ArrayList<>();
            list.add("zoneId");
            AdColonyConfig.getInstance().requireOptions(list);
            AppContext.requestCount = 0;
            if (adObject.expired) {
                AdColonyLogger.logger.warn("Show attempt on out of date ad object. Please instantiate a new ad object for each ad attempt.");
            } else {
                // Marks the object used before checking readiness again. A not-ready object ends
                // with code 2, which onAdAttemptFinished turns into "unavailable".
                adObject.expired = true;
                if (!adObject.isReady()) {
                    new AdNotReadyEvent(adObject, AppContext.controller);
                    adObject.code = 2;
                    if (adObject.listener != null)
                        adObject.listener.onAdAttemptFinished(adObject);
                } else if (AppContext.showEnabled) {
                    new AdShowEvent(adObject, AppContext.controller);
                    AppContext.showEnabled = false;
                    adObject.prepare();
                    AppContext.currentAd = adObject;
                    AppContext.controller.register(adObject);
                    // A successful show sends onAdDismissed and sets code 4, with no
                    // attempt-finished callback. A failed show sets code 3, which
                    // onAdAttemptFinished only logs.
                    if (AppContext.controller.showAd(adObject)) {
                        if (adObject.listener != null)
                            adObject.listener.onAdDismissed();
                        adObject.code = 4;
                    } else
                        adObject.code = 3;
                    if (adObject.code != 4)
                        if (adObject.listener != null)
                            adObject.listener.onAdAttemptFinished(adObject);
                }
            }
            // After an attempt the tracker is consumed; when the ad is not ready it is set to
            // false instead. In both cases the presenter is notified only if that call returns
            // true.
            consume = state.consume();
        } else {
            consume = state.update(false);
            AdsLogger.getInstance().log(LogCategory.ADAPTER_API, "AdColony:ad.isReady():false", 2);
        }
        if (consume && this.listener != null)
            this.listener.onAvailability(state.isAvailable(), this);
    }

    @Override
    public final synchronized boolean isRewardedVideoAvailable2() {
        // Polls the SDK: a zone status equal to "active" counts as ready. The tracker's answer is
        // what gets returned and logged, not the raw status. synchronized serializes concurrent
        // polls.
        boolean isReady = "active".equals(IntentFactory.getZoneStatus(AdColonyConfig.getInstance().getZoneId()));
        state.update(isReady);
        boolean active = state.isAvailable();
        log(LogCategory.ADAPTER_API, this.name + ":isRewardedVideoAvailable():" + active, 1);
        EventManager.getDefaultInstance().logEventThreeWithStatus(this.name, active);
        return active;
    }

    @Override
    public final void setListener(AdPresenter adPresenter) {
        this.listener = adPresenter;
    }

}
