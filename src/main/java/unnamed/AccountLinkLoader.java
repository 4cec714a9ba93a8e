/*
 * Fetches one value from a UserProfileService in loadInBackground: the Activity-and-service
 * constructor sets loaderType 0, which loads the platform account link, and the Context
 * constructor sets 1, which loads the complaint status.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

public final class AccountLinkLoader extends TaskLoader {
    public UserProfileService service;
    public final int loaderType;
    public AccountLinkLoader(Activity activity, UserProfileService service) {
        super(activity);
        loaderType = 0;
        this.service = service;
    }

    public AccountLinkLoader(Context context) {
        super(context);
        loaderType = 1;
    }

    @Override
    public final Object loadInBackground() {
        switch (loaderType) {
            case 0: {
                try {
                    return service.getPlatformAccountLink();
                } catch (RemoteException e) {
                    return null;
                }
            }
            // Any loaderType other than 0 lands here, and catching every Exception makes any
            // failure return null.
            default: {
                try {
                    return service.getComplaintStatus();
                } catch (Exception e) {
                    return null;
                }
            }
        }
    }
}
