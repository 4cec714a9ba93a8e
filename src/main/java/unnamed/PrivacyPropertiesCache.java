/*
 * LRU cache of at most 100 privacy-property objects keyed by user id. LruCache calls create on a
 * miss, and create fills it by querying the service.
 */
package unnamed;

import android.util.LruCache;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

public final class PrivacyPropertiesCache extends LruCache {

    private UserProfileService service;

    public PrivacyPropertiesCache(UserProfileService service) {
        super(100);
        this.service = service;
    }

    @Override
    protected final Object create(Object key) {
        Long userId = (Long)key;
        PrivacySettings2 privacySettings = service.getPrivacyProperties(userId.longValue());
        // Returning null for a missing or failed reply means nothing is stored, so the next get
        // for that id queries the service again.
        if (privacySettings != null && UserProfileService.isSuccess(privacySettings.header)) {
            return new IUserPrivacyProperties(userId.longValue(), privacySettings,
                    service.getBaseApplication());
        }
        return null;
    }

}
