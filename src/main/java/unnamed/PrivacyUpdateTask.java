package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.renlano.client.android.services.userprofile.IOperationResult;
import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

/**
 * Saves the user's privacy properties under a progress dialog: sends them to the user profile
 * service and, when the server accepts them, makes them the service's current properties (its
 * listeners are told). The result is Boolean.TRUE on success, FALSE otherwise.
 */
public final class PrivacyUpdateTask extends TaskLoader {
    public IUserPrivacyProperties properties;
    public UserProfileService2 profileService;

    public PrivacyUpdateTask(Context context) {
        super(context);
    }

    @Override
    public Object loadInBackground() {
        if (profileService == null || properties == null) {
            return Boolean.FALSE;
        }
        try {
            IOperationResult result = profileService.updatePrivacyProperties(properties);
            if (!UserSessionHandler.isResultOk(result)) {
                return Boolean.FALSE;
            }
            profileService.setPrivacyProperties(properties);
            return Boolean.TRUE;
        } catch (RemoteException e) {
            return Boolean.FALSE;
        }
    }
}
