package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.activities.SettingsActivity;
import com.renlano.client.android.app.activities.SettingsLoaderCallbacks;

/**
 * Confirm buttons of the settings screen's dialogs. Code 0: delete the account (ProfileLoader
 * through SettingsLoaderCallbacks, which reports a failure). Code 1: log out.
 */
public final class SettingsActionListener implements DialogInterface.OnClickListener {
    private static final int DELETE_ACCOUNT_LOADER_ID = 0;

    private final SettingsActivity.SettingsFragment fragment;
    private final int code;

    public SettingsActionListener(SettingsActivity.SettingsFragment fragment, int code) {
        this.fragment = fragment;
        this.code = code;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        if (code == 0) {
            fragment.getLoaderManager().restartLoader(DELETE_ACCOUNT_LOADER_ID, null, new SettingsLoaderCallbacks(fragment));
        } else if (activity instanceof BaseAppServiceActivity) {
            AppUtils.logout((BaseAppServiceActivity) activity);
        }
    }
}
