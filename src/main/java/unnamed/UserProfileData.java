/*
 * Result of UserProfileLoader; privacy stays null when skipped or when its fetch failed.
 */
package unnamed;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;
import com.renlano.client.android.services.userprofile.IUserProfile;

public final class UserProfileData
{
    public IUserProfile         profile;
    public IUserPrivacyProperties privacy;
}
