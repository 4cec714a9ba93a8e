/*
 * Loads a user's profile, and their privacy properties unless skipPrivacy is set, through the user
 * profile service in a background loader. The two remote calls are guarded separately, so the
 * privacy call still runs after a failed profile call once the service was obtained. A missing
 * AppService2 or profile service returns an empty UserProfileData rather than null.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class UserProfileLoader extends AbstractMessageLoader<UserProfileData>
{
    private AppService2 service;
    private long userId;
    private boolean skipPrivacy;

    public UserProfileLoader(Context context, AppService2 service, long userId, boolean skipPrivacy)
    {
        super(context);
        this.service = service;
        this.userId  = userId;
        this.skipPrivacy = skipPrivacy;
    }

    @Override
    public final UserProfileData loadInBackground()
    {
        return loadProfile();
    }

    private UserProfileData loadProfile()
    {
        UserProfileData data = new UserProfileData();
        if (service != null) {
            UserProfileService2 profileService = null;
            try {
                profileService = service.getUserProfileService();
                if (profileService != null) {
                    data.profile = profileService.getUserProfile(userId);
                }
            } catch (RemoteException e) {
            }
            if (!skipPrivacy && profileService != null) {
                try {
                    data.privacy = profileService.getPrivacyProperties(userId);
                } catch (RemoteException e) {
                }
            }
        }
        return data;
    }
}
