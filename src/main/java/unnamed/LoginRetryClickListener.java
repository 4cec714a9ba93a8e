/*
 * Retry button handler for the login error dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.LoginActivity;

public final class LoginRetryClickListener implements DialogInterface.OnClickListener {
    private LoginActivity activity;

    public LoginRetryClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Without a connection, the dialog stays open and login is not restarted; with one, login
        // restarts with false and the dialog closes.
        if (IntentFactory.checkConnection(activity)) {
            activity.startLogin(false);
            dialog.dismiss();
        }
    }
}
