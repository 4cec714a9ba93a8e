package unnamed;

import android.os.RemoteException;
import android.util.Log;

/**
 * Logs the user out on the server side by closing the app service's connection. Run on the app
 * thread (BaseAppServiceActivity.runOnApp); a RemoteException is only logged.
 */
public final class LogOutCall implements Runnable {
    private final AppService2 appService;

    public LogOutCall(AppService2 appService, int kind) {
        this.appService = appService;
    }

    @Override
    public final void run() {
        try {
            // isConnected() is the binder's drop-connection call (ClientConnection's names are crossed).
            appService.getConnection().isConnected();
        } catch (RemoteException e) {
            Log.w(AppUtils.APP_LOG_TAG, "Can't log out from server", e);
        }
    }
}
