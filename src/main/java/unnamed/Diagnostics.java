package unnamed;

/**
 * Shared reporting helpers: log, warn and report only write to the log; fail, nullArgument and
 * nullPointer throw.
 */
public final class Diagnostics {
    private static final String TAG = "Diagnostics";

    public static void log(String message) {
        android.util.Log.d(TAG, message);
    }

    public static void warn(String message) {
        android.util.Log.w(TAG, message);
    }

    public static void report(String message) {
        android.util.Log.e(TAG, message);
    }

    public static void fail(String message) {
        throw new NullPointerException(message);
    }

    public static void nullArgument(String message) {
        throw new NullPointerException(message);
    }

    public static void nullPointer(String message) {
        throw new NullPointerException(message);
    }
}
