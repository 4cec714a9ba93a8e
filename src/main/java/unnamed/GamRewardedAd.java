/*
 * Adapts a Google Mobile Ads RewardedAd to the InternalAdAdapter contract. load hands its outcome
 * to a GamLoadCallback that holds this adapter, show plays the ad stored in rewardedAd, and
 * destroy detaches and drops it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.AdProcessCallback;
import io.bidmachine.AdsFormat;
import io.bidmachine.protobuf.Waterfall;

/** Internal rewarded adapter implementation */
public final class GamRewardedAd extends InternalAdAdapter {

    /**
     * Read by show and cleared by destroy; while it is null, show reports a failure instead of
     * displaying.
     */
    public RewardedAd rewardedAd;

    public GamRewardedAd(
            AdRepository repository,
            InternalParameters internalParameters,
            AdsFormat format,
            Waterfall.Configuration.AdUnit adUnit,
            AdLogger logger) {
        super(repository, internalParameters, format, adUnit, logger);
    }

    @Override
    public void load(Context context, LoadCallback callback) {
        RewardedAd.load(
                context,
                adUnit.getAdUnitId(),
                GamRequests.buildRequest(adUnit),
                new GamLoadCallback(
                        this,
                        callback,
                        0));
    }

    @Override
    public void show(Activity activity, ShowCallback callback) {
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(
                    new GamContentCallback(
                            callback,
                            1));
            rewardedAd.show(activity,
                    new ListSubscribeCallback(
                            23));
        } else {
            // The failure goes straight to the AdProcessCallback reached by unwrapping callback,
            // so callback must be a ShowCallbackWrapper whose delegate is a CallbackHolder holding
            // an AdProcessCallback, or a ClassCastException is thrown.
            AdapterError error = AdapterError.fromMessage("Internal GAM rewarded object is null or not loaded");
            ((AdProcessCallback) ((CallbackHolder) ((ShowCallbackWrapper) callback).delegate).callback).processShowFail(error);
        }
    }

    @Override
    public void destroy() {
        if (rewardedAd != null) {
            // Listeners are cleared before the reference is dropped so the ad no longer calls back
            // into this adapter.
            rewardedAd.setFullScreenContentCallback(null);
            rewardedAd.setOnPaidEventListener(null);
            rewardedAd = null;
        }
    }
}
