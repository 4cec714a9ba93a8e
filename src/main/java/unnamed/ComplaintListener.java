package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.renlano.client.android.app.base.R;
import com.renlano.client.android.services.userprofile.IComplaintStatusInfoResponse;

/**
 * Gets the complaint status (ComplaintDialog): with complaints left it opens the complaint form
 * for the user (ComplaintToUserActivity: userId, userNick, complaintsLeft); otherwise it shows the
 * server's reason.
 */
public final class ComplaintListener implements ResultListener<Object> {
    public PrefsWriter actions;
    public long userId;
    public String userNick;

    @Override
    public void onResult(Object result) {
        Activity activity = actions.activity;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SendAppReviewResponse status = result instanceof IComplaintStatusInfoResponse
                ? ((IComplaintStatusInfoResponse) result).message : null;
        if (status != null && UserProfileService.isSuccess(status.result) && status.complaintsLeft > 0) {
            Intent intent = IntentFactory.createIntent("ACTION_COMPLAINT_TO_USER");
            intent.setClassName(activity, "com.renlano.client.android.app.activities.ComplaintToUserActivity");
            intent.putExtra("userId", userId);
            intent.putExtra("userNick", userNick);
            intent.putExtra("complaintsLeft", status.complaintsLeft);
            activity.startActivity(intent);
        } else {
            String reason = status != null && status.result != null ? status.result.message : null;
            AppUtils.makeStyledToast(activity,
                    activity.getString(R.string.complaint_to_user_send_err) + (reason != null && reason.length() > 0 ? ": " + reason : ""),
                    1).show();
        }
    }

    @Override
    public boolean isCanceled() {
        return false;
    }
}
