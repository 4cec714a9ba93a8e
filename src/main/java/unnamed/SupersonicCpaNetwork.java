/*
 * A CpaVideoNetwork backed by a rewarded video API obtained from IntentFactory. setup must run
 * before init, because init reads the user id from the application. init registers a
 * SupersonicAdListener and starts the API with an app key resource. getAvailability reflects the
 * consuming flag that the listener updates, and tryShow stores the activity only when a video is
 * available, so the listener can enqueue on it later.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;

public class SupersonicCpaNetwork implements CpaVideoNetwork {
    private static final String TAG = SupersonicCpaNetwork.class.getSimpleName();
    private BaseApplication application;
    DialogQueue owner;
    BaseAppServiceActivity activity;
    boolean consuming;
    private RewardedVideoApi supersonicApi;

    @Override
    public String getName() {
        return "SupersonicMediationAds";
    }

    @Override
    public void setup(DialogQueue owner, BaseApplication application) {
        this.owner = owner;
        this.application = application;
    }

    @Override
    public void init(final Activity activity) {
        supersonicApi = IntentFactory.createSessionListener();
        supersonicApi.setAdListener(new SupersonicAdListener(this));

        supersonicApi.init(activity, activity.getString(R.string.supersonic_ads_app_key), String.valueOf(application.getUserProfile().userId));
    }

    @Override
    public int getAvailability() {
        // Returns 1 while the listener last reported consuming, otherwise 0.
        return consuming ? 1 : 0;
    }

    @Override
    public boolean tryShow(BaseAppServiceActivity activity) {
        boolean result = supersonicApi.isAvailable();
        if (result) {
            this.activity = activity;
            supersonicApi.show();
        }
        return result;
    }

    @Override
    public void onResume(BaseActivity activity) {
        // The null check covers a resume or pause that arrives before init.
        if (supersonicApi != null) {
            supersonicApi.onResume(activity);
        }
    }

    @Override
    public void onPause(BaseActivity activity) {
        if (supersonicApi != null) {
            supersonicApi.onPause(activity);
        }
    }
}
