/*
 * Handles a choice from the other login types list. It tracks the chosen label, then does one of
 * four things: starts internal registration or login, sends a support email, or forwards to the
 * matching social login button.
 */
package unnamed;

import android.content.Intent;

import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.LoginActivity;
import com.renlano.client.android.app.activities.registration.RegistrationActivity;

public final class OtherLoginTypeListener implements ListDialogListener {
    private LoginActivity activity;

    public OtherLoginTypeListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSelected(final String data) {
        ((BaseApplication) activity.getApplication()).trackButtonClick("OtherLoginTypesDialog:" + data);
        if ("Registration".equals(data) || "Login".equals(data)) {
            // Both internal entries switch to the INTERNAL strategy before launching. Request code
            // 2 for registration and 1 for login let the activity tell the two results apart.
            activity.setAuthStrategy(BaseApplication.AuthStrategy.INTERNAL);
            if ("Registration".equals(data)) {
                final Intent intent = new Intent(activity, RegistrationActivity.class);
                activity.startActivityForResult(intent, 2);
            } else {
                final Intent intent = IntentFactory.createIntent("ACTION_ENTER_LOGIN_DATA");
                activity.startActivityForResult(intent, 1);
            }
        } else if ("Support".equals(data)) {
            AppUtils.sendSupportEmail(activity);
        } else if ("Odnoklassniki".equals(data)) {
            activity.handleClick(R.id.button_auth_with_ok);
        } else if ("VKontact".equals(data)) {
            activity.handleClick(R.id.button_auth_with_vk);
        } else if ("GooglePlus".equals(data)) {
            // A label matching none of these is only tracked.
            activity.handleClick(R.id.button_auth_with_gp);
        }
    }
}
