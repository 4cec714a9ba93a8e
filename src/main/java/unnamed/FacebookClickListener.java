package unnamed;

import android.view.View;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * Extra click listener of the Facebook login button: the button itself starts the Facebook login;
 * this records Facebook as the chosen auth strategy, so the login that follows uses it.
 */
public final class FacebookClickListener implements View.OnClickListener {
    private final BaseLoginActivity activity;

    public FacebookClickListener(BaseLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.setAuthStrategy(BaseApplication.AuthStrategy.FACEBOOK);
    }
}
