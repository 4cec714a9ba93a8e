/*
 * Binds the login progress screen to the app service. On connection it stores the service proxy
 * and starts the pending login task with it; on disconnection it clears the proxy.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.AsyncTask;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.renlano.client.android.app.activities.LoginProgressActivity;

public final class LoginServiceConnection implements ServiceConnection {
    private LoginProgressActivity activity;

    public LoginServiceConnection(final LoginProgressActivity loginProgressActivity) {
        this.activity = loginProgressActivity;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder service) {
        Log.d(LoginProgressActivity.TAG, "AppService is connected");
        activity.appService = AppServiceProxyFactory.asInterface(service);

        // An AsyncTask may run only once, so the task starts only while it is still PENDING, and a
        // repeated connection does not start it again. execute returns the same task.
        if (activity.loginTask.getStatus() == AsyncTask.Status.PENDING) {
            try {
                activity.loginTask = (LoginTask) activity.loginTask.execute(activity, activity.appService,
                        activity.appService.getConnection(), activity.getApplication(), true);
            } catch (RemoteException e) {
            }
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName name) {
        Log.d(LoginProgressActivity.TAG, "AppService disconnected");
        activity.appService = null;
    }
}
