package unnamed;

import android.app.Activity;

import com.applovin.mediation.ads.MaxRewardedAd;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;

import java.util.ArrayList;

/**
 * The application's ad providers (banners, the results MREC and rewarded videos) and the
 * listeners told when a rewarded video becomes ready. The one network is AppLovin MAX (every
 * caller casts a provider to MaxAdHolder); the lobby initializes its SDK on app launch.
 */
public final class AdManager {
    private static AdManager instance;

    public final BaseApplication application;
    public final ArrayList<AdProvider> providers = new ArrayList<AdProvider>();
    /** BillingListener-style listeners of the rewarded-video state. */
    public final ArrayList listeners = new ArrayList();
    /** True while an activity of the app is resumed. */
    public boolean resumed;
    /** Number of rewarded videos ready to show. */
    public int state;
    private Activity activity;

    private AdManager(BaseApplication application) {
        this.application = application;
        providers.add(new MaxAdHolder(application));
    }

    public static synchronized AdManager getInstance(BaseApplication application) {
        if (instance == null) {
            instance = new AdManager(application);
        }
        return instance;
    }

    /** The activity full-screen ads are shown over. */
    public final void registerActivity(Activity activity) {
        this.activity = activity;
    }

    public final boolean isReady() {
        return isVideoAvailable();
    }

    public final boolean isVideoAvailable() {
        for (AdProvider provider : providers) {
            MaxRewardedAd rewarded = ((MaxAdHolder) provider).rewardedAd;
            if (rewarded != null && rewarded.isReady()) {
                return true;
            }
        }
        return false;
    }

    /** Shows a rewarded video over the activity; false when none is ready. */
    public final boolean isVideoAvailable(BaseAppServiceActivity activity) {
        registerActivity(activity);
        return showVideo(activity);
    }

    public final boolean showVideo(BaseAppServiceActivity activity) {
        for (AdProvider provider : providers) {
            MaxRewardedAd rewarded = ((MaxAdHolder) provider).rewardedAd;
            if (rewarded != null && rewarded.isReady()) {
                rewarded.showAd();
                return true;
            }
        }
        return false;
    }

    /** Drops the results screen's MREC view from its container. */
    public final void destroy() {
        for (AdProvider provider : providers) {
            MaxAdHolder holder = (MaxAdHolder) provider;
            if (holder.parent != null && holder.adView != null) {
                holder.parent.removeView(holder.adView);
            }
            holder.parent = null;
        }
    }
}
