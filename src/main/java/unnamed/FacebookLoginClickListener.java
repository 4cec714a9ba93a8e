/*
 * Login button handler that records the Facebook login click through trackButtonClick and switches
 * the login activity to the Facebook authentication strategy.
 */
package unnamed;

import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.LoginActivity;

public final class FacebookLoginClickListener implements View.OnClickListener {
    private LoginActivity activity;

    public FacebookLoginClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View v) {
        ((BaseApplication) activity.getApplication()).trackButtonClick("Facebook login");
        activity.setAuthStrategy(BaseApplication.AuthStrategy.FACEBOOK);
    }
}
