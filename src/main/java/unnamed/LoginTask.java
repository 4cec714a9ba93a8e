/*
 * Runs the login for the login progress screen. Progress updates show a status text, and the final
 * Boolean becomes an activity result, a kick dialog or no action. On success it starts the app
 * service and closes with RESULT_OK; cancelling stops that service.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.RemoteException;

import com.renlano.client.android.app.AppService;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.LoginProgressActivity;

public final class LoginTask extends LoginTask2 {
    private LoginProgressActivity activity;

    public LoginTask(final LoginProgressActivity loginProgressActivity) {
        this.activity = loginProgressActivity;
    }

    /**
     * The system calls this to perform work in the UI thread and delivers the result from doInBackground()
     */
    @Override
    public final void onPostExecute(final Boolean result) {
        onLoginResult(result);
    }

    /**
     * The system calls this to perform work in the UI thread delivered by the public method publishProgress()
     */
    @Override
    protected final void onProgressUpdate(final Integer... values) {
        final Integer[] param = values;
        String status;
        // Value 0 shows the connecting text; any other value indexes the loginprogress_states
        // array, so 2 shows its third entry.
        if (param[0] == 0) {
            status = "" + this.activity.getResources().getString(R.string.loginprogress_connecting);
        } else {
            status = this.activity.getResources().getStringArray(R.array.loginprogress_states)[param[0]];
        }
        this.activity.statusText.setText(status);
    }

    @Override
    public final void onCancelled() {
        super.onCancelled();
        this.activity.getApplicationContext().stopService(AppService.getIntent());
    }

    @Override
    public final void onLoginResult(final Boolean result) {
        super.onLoginResult(result);
        // true means success, false means a login failure that is examined further, and null falls
        // through to a plain RESULT_CANCELED.
        if (result != null && result) {
            // Login successful
            this.activity.getApplicationContext().startService(AppService.getIntent());
            this.activity.setResult(Activity.RESULT_OK);
            this.activity.finish();
        } else if (result != null && !result) {
            int authStatus = 0;
            // The auth status is read from the session only when notAuthenticated is set.
            // Otherwise, or if the read throws, it stays 0.
            if (notAuthenticated) {
                try {
                    authStatus = session.getProtocolVersion();
                } catch (RemoteException e) {
                    authStatus = 0;
                }
            }
            // The checks run in order: banned opens the kick dialog with a ban cause; temporarily
            // unavailable leaves the screen as it is; 0 opens the kick dialog with only the
            // message; any other status returns RESULT_CANCELED with the message.
            if (authStatus == AuthStatus.ACCOUNT_BANNED.getNumber()) {
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
                intent.putExtra("kickCauseType", KickReason.USER_BAN);
                intent.putExtra("kickCauseMessage", errorMessage);
                this.activity.startActivity(intent);
            } else if (authStatus == AuthStatus.SERVICE_TEMPORARY_UNAVAILABLE.getNumber()) {
                // do nothing
            } else if (authStatus == 0) {
                Intent intent = IntentFactory.createIntent("ACTION_SHOW_KICK_DIALOG");
                intent.putExtra("kickCauseMessage", errorMessage);
                this.activity.startActivity(intent);
            } else {
                Intent intent = new Intent();
                intent.putExtra("message", errorMessage);
                this.activity.setResult(Activity.RESULT_CANCELED, intent);
                this.activity.finish();
            }
        } else {
            this.activity.setResult(Activity.RESULT_CANCELED);
            this.activity.finish();
        }
    }
}
