package unnamed;

import android.app.Activity;

/**
 * Background thread for a blocking social-login call. Kind 1: refreshes the OK access token with
 * the stored refresh token and reports to the OK client's token listener on the UI thread.
 */
public final class DeviceIdThread extends Thread {
    public final int kind;
    private final OkAuthConfig config;
    private final Activity activity;

    public DeviceIdThread(int kind, OkAuthConfig config, Activity activity) {
        super("OkTokenRefresh");
        this.kind = kind;
        this.config = config;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (kind != 1) {
            return;
        }
        final String token = config.refreshAccessToken();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                OkTokenRequestListener listener = config.callback;
                if (listener == null) {
                    return;
                }
                if (token != null) {
                    listener.onSuccess(token);
                } else {
                    listener.onError("Can't refresh OK access token");
                }
            }
        });
    }
}
