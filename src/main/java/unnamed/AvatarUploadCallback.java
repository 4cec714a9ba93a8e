/*
 * Reports the outcome of an avatar upload to the user, then closes the avatar activity, but only
 * while it is still active.
 */
package unnamed;

import android.widget.Toast;

import com.renlano.client.android.app.R;
import com.renlano.client.android.app.activities.MakeAvatarActivity;

public final class AvatarUploadCallback implements ResultListener {
    private MakeAvatarActivity activity;

    public AvatarUploadCallback(final MakeAvatarActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean isCanceled() {
        // The check finishes the activity as a side effect and still returns false, so the result
        // is never treated as canceled.
        if (activity.isActive()) {
            activity.finish();
        }
        return false;
    }

    @Override
    public final void onResult(final Object result) {
        final Boolean isSet = (Boolean) result;
        final int messageRes =
                Boolean.TRUE.equals(isSet) ? R.string.upload_avatar_to_server_success : R.string.upload_avatar_to_server_err;
        AppUtils.makeStyledToast(activity, activity.getString(messageRes), Toast.LENGTH_LONG).show();
        if (activity.isActive()) {
            activity.finish();
        }
    }
}
