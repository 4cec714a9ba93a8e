/*
 * Contract for a rewarded video provider: setup supplies the dialog queue and application, init
 * prepares it, tryShow reports whether a video started, and lifecycle hooks forward resume and
 * pause.
 */
package unnamed;

import android.app.Activity;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;

public interface CpaVideoNetwork {
    public String getName();

    public void setup(DialogQueue owner, BaseApplication application);

    void init(final Activity activity);

    int getAvailability();

    boolean tryShow(BaseAppServiceActivity activity);

    void onResume(BaseActivity activity);

    void onPause(BaseActivity activity);
}
