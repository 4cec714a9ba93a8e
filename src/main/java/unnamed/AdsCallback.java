package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.activities.GameAdsActivity;
import com.renlano.client.android.app.activities.ShellActivity;
import com.renlano.client.android.services.ads.IGameAdsInfo;

/**
 * Hears the "more games" list for a screen: the shell keeps it and shows its more-games button,
 * the game ads screen shows it in a dialog (or closes when there is none). The screen is updated on
 * its UI thread.
 */
public final class AdsCallback implements IGameAdsInfoListener {
    public final Activity activity;

    public AdsCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onGameAdsInfoChanged(IGameAdsInfo info) {
        if (activity instanceof ShellActivity) {
            ((ShellActivity) activity).gameAdsInfo = info;
            activity.runOnUiThread(new DispatchRunnable(this, 15));
        } else {
            ((GameAdsActivity) activity).adsInfo = info;
            activity.runOnUiThread(new DispatchTask2(18, this, info));
        }
    }
}
