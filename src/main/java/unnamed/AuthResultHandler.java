/*
 * Turns the outcome of a session request into LoginActivity steps. Every callback first calls
 * session.finishRequest. It then finishes login, retries the access-token request, or rechecks
 * login, showing an error toast in the error path.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.LoginActivity;

public class AuthResultHandler {
    public boolean success;
    public OkAuthSession session;
    public LoginActivity activity;
    
    public void onSuccess() {
        session.finishRequest();
        activity.finishLogin();
    }
    
    public void onError() {
        session.finishRequest();
        // A true success flag turns an error into a new access-token request with false, and no
        // toast is shown.
        if (success)
            activity.requestAccessToken(false);
        else
        {
            AppUtils.makeToast(activity, R.string.ok_auth_error, Toast.LENGTH_LONG).show();
            activity.checkLoginAndProceed();
        }
    }
    
    public void onCancel() {
        session.finishRequest();
        activity.checkLoginAndProceed();
    }
    
    public AuthResultHandler(LoginActivity activity, OkAuthSession session, boolean success) {
        this.activity = activity;
        this.session = session;
        this.success = success;
    }
}
