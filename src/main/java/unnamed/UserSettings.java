package unnamed;

import com.renlano.client.android.services.userprofile.IUserPrivacyProperties;

import java.util.HashMap;

/**
 * Privacy properties of users, loaded from the server on first use and then kept.
 */
public final class UserSettings {
    private final UserSessionHandler handler;
    private final HashMap<Long, IUserPrivacyProperties> cache = new HashMap<Long, IUserPrivacyProperties>();

    public UserSettings(UserSessionHandler handler) {
        this.handler = handler;
    }

    /** The user's privacy properties, or null when the server could not be asked. */
    public final IUserPrivacyProperties get(long userId) {
        synchronized (cache) {
            IUserPrivacyProperties properties = cache.get(userId);
            if (properties != null) {
                return properties;
            }
        }
        CursorInfo reply = handler.requestUserPrivacyProperties(userId);
        if (reply == null || !UserSessionHandler.isOk(reply.result)) {
            return null;
        }
        IUserPrivacyProperties properties = new IUserPrivacyProperties(userId, reply.settings, handler.getApp());
        synchronized (cache) {
            cache.put(userId, properties);
        }
        return properties;
    }
}
