package unnamed;

import com.renlano.client.android.app.activities.BaseLoginActivity;

/**
 * The login screen's OK token listener: a token (new or refreshed) goes on to the login progress
 * screen, which authenticates with it. A failed refresh of an earlier session asks for a new OK
 * authorization; a cancelled or failed authorization shows the login buttons again.
 */
public final class OkTokenCallback implements OkTokenRequestListener {
    private final BaseLoginActivity activity;
    private final OkAuthConfig config;
    private final boolean hasPreviousSession;

    public OkTokenCallback(BaseLoginActivity activity, OkAuthConfig config, boolean hasPreviousSession) {
        this.activity = activity;
        this.config = config;
        this.hasPreviousSession = hasPreviousSession;
    }

    @Override
    public final void onSuccess(String accessToken) {
        config.accessToken = accessToken;
        activity.showLoginProgress();
    }

    @Override
    public final void onCancel() {
        activity.showProgress(true);
    }

    @Override
    public final void onError(String error) {
        LogUtils.logWarning("OK authorization failed: " + error);
        if (hasPreviousSession) {
            activity.loginWithOk(false);
        } else {
            activity.showProgress(true);
        }
    }
}
