package unnamed;

import android.content.Context;
import android.os.RemoteException;

/**
 * The step before the complaint form: asks the user profile service how many complaints the user
 * may still send (IComplaintStatusInfoResponse, null on failure). Run under a progress dialog; the
 * result goes to ComplaintListener.
 */
public final class ComplaintDialog extends TaskLoader {
    public UserProfileService complaintService;

    public ComplaintDialog(Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        if (complaintService == null) {
            return null;
        }
        try {
            return complaintService.getComplaintStatus();
        } catch (RemoteException e) {
            return null;
        }
    }
}
