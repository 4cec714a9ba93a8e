// Stand-in for the rewarded-video SDK's API object (Supersonic, renamed into unnamed): no video
// is ever available ("no fill"), so show() is never reached by the app.
package unnamed;

import android.app.Activity;

public class RewardedVideoApi {
    public void setAdListener(VideoAdListener listener) {
    }

    public void init(Activity activity, String appKey, String userId) {
    }

    public boolean isAvailable() {
        return false;
    }

    public void show() {
    }

    public void onResume(Activity activity) {
    }

    public void onPause(Activity activity) {
    }
}
