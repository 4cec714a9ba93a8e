package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * Sends a complaint about a user (ComplaintToUserActivity) under a progress dialog: the complaint
 * type and the comment go to the user profile service; the result is the IOperationResult (null
 * when the service is missing or the call failed).
 */
public final class ComplaintTask extends TaskLoader {
    public UserProfileService2 service;
    public long userId;
    public String complaintType;
    public String comment;

    public ComplaintTask(Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        if (!(service instanceof UserProfileService)) {
            return null;
        }
        try {
            // The profile binder's complaint call (crossed name): user id, comment, and the type
            // that goes after the app name in the report text.
            return ((UserProfileService) service).linkSocialAccount(userId, comment, complaintType);
        } catch (RemoteException e) {
            return null;
        }
    }
}
