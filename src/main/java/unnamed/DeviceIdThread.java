package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Background thread for a blocking lookup, picked by kind:
 * 1 (OkAuthConfig, Activity): refreshes the OK access token with the stored refresh token and
 *   reports to the OK client's token listener on the UI thread;
 * 4 (Context, String[] result): reads the advertising id into result[0] and wakes the thread
 *   waiting on result (AppUtils.getDeviceId, which must not block the main thread).
 */
public final class DeviceIdThread extends Thread {
    public final int kind;
    private final Object first;
    private final Object second;

    public DeviceIdThread(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            final OkAuthConfig config = (OkAuthConfig) first;
            final String token = config.refreshAccessToken();
            ((Activity) second).runOnUiThread(new Runnable() {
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
        } else if (kind == 4) {
            String[] result = (String[]) second;
            String id = null;
            try {
                AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo((Context) first);
                id = info != null ? info.getId() : null;
            } catch (Exception e) {
                Log.w("DeviceIdThread", "Can't get AdvertisingId", e);
            }
            synchronized (result) {
                result[0] = id;
                result.notifyAll();
            }
        }
    }
}
