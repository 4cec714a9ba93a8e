/*
 * Dialog button handler that opens the device connection settings from the login activity through
 * IntentFactory.showConnectionSettings.
 */
package unnamed;

import android.content.DialogInterface;

import com.renlano.client.android.app.activities.LoginActivity;

public final class LoginHelperClickListener implements DialogInterface.OnClickListener {
    private LoginActivity activity;

    public LoginHelperClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        IntentFactory.showConnectionSettings(activity);
    }
}
