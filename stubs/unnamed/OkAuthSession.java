// Stand-in for the Odnoklassniki SDK's session (renamed into unnamed): there is no OK account
// here, so every authorization request ends as cancelled.
package unnamed;

import android.app.Activity;
import android.content.Context;

public class OkAuthSession {
    private static OkAuthSession instance;
    AuthResultHandler resultHandler;

    public static synchronized OkAuthSession getInstance(Context context) {
        if (instance == null) {
            instance = new OkAuthSession();
        }
        return instance;
    }

    public boolean hasAccessToken() {
        return false;
    }

    public void setResultHandler(AuthResultHandler handler) {
        resultHandler = handler;
    }

    public void requestAuth(Activity activity) {
        requestAuth(activity, null);
    }

    public void requestAuth(Activity activity, String scope) {
        if (resultHandler != null) {
            resultHandler.onCancel();
        }
    }

    public void finishRequest() {
        resultHandler = null;
    }
}
