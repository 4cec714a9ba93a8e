package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.sdk.AppLovinSdkConfiguration;

import java.util.WeakHashMap;

/**
 * The AppLovin MAX provider: the SDK configuration once initialized, the rewarded ad, the results
 * screen's MREC view (and the container it was added to) and one banner view per activity.
 */
public final class MaxAdHolder implements AdProvider {
    public final Context context;
    public final WeakHashMap<Activity, MaxAdView> adViews = new WeakHashMap<Activity, MaxAdView>();
    public AppLovinSdkConfiguration sdkConfiguration;
    public MaxRewardedAd rewardedAd;
    public MaxAdView mrecAdView;
    /** The loaded MREC ad shown on the results screen. */
    public MaxAdView adView;
    public ViewGroup parent;

    public MaxAdHolder(Context context) {
        this.context = context.getApplicationContext();
    }

    public final MaxAdView getAdView(Activity activity) {
        synchronized (adViews) {
            return adViews.get(activity);
        }
    }
}
