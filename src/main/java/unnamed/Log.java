package unnamed;

/**
 * Log of the map facade (com.nokia.android.gms.maps.GoogleMap).
 */
public final class Log {
    private static final String TAG = "GoogleMap";

    public static void invalidOptions() {
        android.util.Log.w(TAG, "invalid options");
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }
}
