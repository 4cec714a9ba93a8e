package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/** Helpers for the app's own notifications. */
public final class NotificationUtils {
    private static final String KEY_PUSH_TAG = "key_push_notification_tag";

    private NotificationUtils() {
    }

    /**
     * A new tag for each push notification (a counter kept in the preferences), so every push
     * stays in the notification shade instead of replacing the previous one.
     */
    public static synchronized int getNotificationTag(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        int tag = prefs.getInt(KEY_PUSH_TAG, 0) + 1;
        prefs.edit().putInt(KEY_PUSH_TAG, tag).apply();
        return tag;
    }
}
