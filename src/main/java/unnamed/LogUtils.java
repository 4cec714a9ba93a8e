package unnamed;

import android.util.Log;

/** Warnings of the social login extensions, under one log tag. */
public final class LogUtils {
    private static final String TAG = "LogUtils";

    private LogUtils() {
    }

    public static void logWarning(String message) {
        Log.w(TAG, message);
    }
}
