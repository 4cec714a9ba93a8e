package unnamed;

/**
 * Shared error log.
 */
public final class Logger {
    private static final String TAG = "Logger";

    public static void log(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void error(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void error(String tag, String message, Throwable error) {
        android.util.Log.e(tag, message, error);
    }
}
