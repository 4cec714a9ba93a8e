package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small shared checks and helpers: argument/state checks, quiet closing, a typed preference read and
 * the OK client singleton.
 */
public final class Assertions {
    private static final String TAG = "Assertions";

    private Assertions() {
    }

    /** Throws IllegalStateException when the expression is false. */
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** Returns the reference; throws NullPointerException with the message when it is null. */
    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    /** Closes the closeable (null is fine); a failure is only logged with the message. */
    public static void closeQuietly(Closeable closeable, String message) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w(TAG, message, e);
        }
    }

    /** The long stored under key, or defValue when absent or stored with another type. */
    public static long readLong(SharedPreferences prefs, String key, long defValue) {
        try {
            return prefs.getLong(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /** The OK (Odnoklassniki) client: its app credentials, stored tokens and token listener. */
    public static OkAuthConfig getOkAuthConfig(Context context) {
        return OkAuthConfig.getInstance(context.getApplicationContext());
    }
}
