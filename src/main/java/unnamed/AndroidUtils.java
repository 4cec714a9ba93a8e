/*
 * Static helpers used across the app: checks that throw on bad arguments, bad state or the wrong
 * thread; hex encoding and decoding; device and screen queries that go through AppContext's
 * current activity; a reflective LayoutInflater factory setter; and small network, intent and
 * label helpers. An instance also wraps a Fragment so that it can act as a ViewHost. The static
 * fields factory2Checked and factory2Field are shared by all callers, so the reflective field
 * lookup is done on the first call and its result is reused after that.
 */
package unnamed;

import android.app.ActivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;

import java.io.File;
import java.util.Locale;

public final class AndroidUtils implements ViewHost {
    private Fragment fragment;

    AndroidUtils(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View getView() {
        // Returns whatever the wrapped fragment reports, which is null before the fragment's view
        // is created or after it is destroyed.
        return fragment.getView();
    }

    public static String sharedValue;
    public static boolean flagEnabled;
    private static boolean factory2Checked;
    private static java.lang.reflect.Field factory2Field;
    private AndroidUtils() {
    }

    /**
     * Writes the inflater's private mFactory2 field directly, bypassing
     * LayoutInflater.setFactory2, which refuses to set a second factory. If the field cannot be
     * found, the error is logged once and every later call does nothing.
     */
    public static void forceSetFactory2(LayoutInflater inflater, LayoutInflater.Factory2 factory) {
        if (!factory2Checked) {
            try {
                factory2Field = LayoutInflater.class.getDeclaredField("mFactory2");
                factory2Field.setAccessible(true);
            } catch (NoSuchFieldException e) {
                android.util.Log.e("LayoutInflaterCompatHC", "forceSetFactory2 Could not find field 'mFactory2' on class " + LayoutInflater.class.getName() + "; inflation may have unexpected results.", e);
            }
            // Set even when the lookup failed, so a missing field is not searched for again on
            // each call.
            factory2Checked = true;
        }
        if (factory2Field != null) {
            try {
                factory2Field.set(inflater, factory);
            } catch (IllegalAccessException e) {
                android.util.Log.e("LayoutInflaterCompatHC", "forceSetFactory2 could not set the Factory2 on LayoutInflater " + inflater + "; inflation may have unexpected results.", e);
            }
        }
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static String checkNotEmpty(String value, Object errorDescription) {
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException(String.valueOf(errorDescription));
        }
        return value;
    }

    public static <T> T checkNotNull(T value, Object errorDescription) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(errorDescription));
        }
        return value;
    }

    public static void checkState(boolean value) {
        if (!value) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean value, Object errorDescription) {
        if (!value) {
            throw new IllegalStateException(String.valueOf(errorDescription));
        }
    }

    /**
     * String.format runs only when the check fails, so building the message costs nothing on the
     * passing path; a bad format string throws IllegalFormatException instead of
     * IllegalStateException.
     */
    public static void checkStateFormat(boolean value, String errorDescriptionFormat, Object... arguments) {
        if (!value) {
            throw new IllegalStateException(String.format(errorDescriptionFormat, arguments));
        }
    }

    public static void checkArgument(boolean value, Object errorDescription) {
        if (!value) {
            throw new IllegalArgumentException(String.valueOf(errorDescription));
        }
    }

    public static void checkArgumentFormat(boolean value, String errorDescriptionFormat, Object... arguments) {
        if (!value) {
            throw new IllegalArgumentException(String.format(errorDescriptionFormat, arguments));
        }
    }

    public static void checkArgument(boolean value) {
        if (!value) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkOnMainThread(String errorDescription) {
        // Looper.myLooper() is null on a thread without a looper, which counts as off the main
        // thread here.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(errorDescription);
        }
    }

    public static void checkNotOnMainThread(String errorDescription) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(errorDescription);
        }
    }

    private static int getSdkVersion() {
        try {
            // Parses the legacy string form of the SDK level. An unparsable value gives 0, which
            // makes restrictFileAccess report false.
            return Integer.parseInt(Build.VERSION.SDK);
        } catch (NumberFormatException e) {
            Logger.log("Invalid version number: " + Build.VERSION.SDK);
            return 0;
        }
    }

    public static boolean restrictFileAccess(String path) {
        // Gated on SDK 9, the level at which these File permission setters are available on
        // Android.
        if (getSdkVersion() >= 9) {
            File file = new File(path);
            // Read and write access is first removed for everyone and then granted to the owner
            // only. The setters' results are ignored, so true means only that the attempt was
            // made.
            file.setReadable(false, false);
            file.setWritable(false, false);
            file.setReadable(true, true);
            file.setWritable(true, true);
            return true;
        }
        return false;
    }

    public static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (byte b : bytes) {
            // Pads bytes below 0x10 with a leading zero so each byte gives two digits. For
            // example, byte 0x0A gives "0" + "a", which becomes "0A", and byte -1 is masked to
            // 0xff and becomes "FF". An empty array gives "".
            if ((b & 0xf0) == 0) {
                builder.append("0");
            }
            builder.append(Integer.toHexString(b & 0xff));
        }
        return builder.toString().toUpperCase();
    }

    public static byte[] fromHexString(String hex) {
        int len = hex.length();
        // Each byte needs two digits, so odd lengths are rejected. Upper and lower case are both
        // accepted, e.g. "0A1f" decodes to {0x0A, 0x1F}.
        if (len % 2 != 0) {
            throw new IllegalArgumentException(
                    "purported base16 string has odd number of characters");
        }

        byte[] bytes = new byte[len / 2];
        for (int i = 0; i < len; i += 2) {
            int high = Character.digit(hex.charAt(i), 16);
            int low = Character.digit(hex.charAt(i + 1), 16);

            if ((high == -1) || (low == -1)) {
                throw new IllegalArgumentException(
                        "purported base16 string has illegal char");
            }

            // Combines the high nibble and the low nibble: for "1f", high 1 and low 15 give 0x10 +
            // 0x0F = 0x1F.
            bytes[i / 2] = (byte) ((high << 4) + low);
        }
        return bytes;
    }

    public static String getAndroidId() {
        return Settings.Secure.getString(AppContext.getActivity().getContentResolver(),
                Settings.Secure.ANDROID_ID);
    }

    public static String getCarrierName() {
        // "phone" is the value of Context.TELEPHONY_SERVICE. An empty operator name, as on devices
        // with no network, is reported as "unknown".
        String carrier = ((TelephonyManager)AppContext.getActivity().getSystemService("phone")).getNetworkOperatorName();
        if (carrier.length() == 0)
            carrier = "unknown";

        return carrier;
    }

    public static int getMemoryClassMb() {
        ActivityManager activityManager =
                (ActivityManager)AppContext.getActivity().getApplicationContext().getSystemService(AppContext.getActivity().ACTIVITY_SERVICE);
        // The per-app heap limit in megabytes, as ActivityManager defines it.
        return activityManager.getMemoryClass();
    }

    // Returns value in mb
    public static long getUsedMemory() {
        Runtime rt = Runtime.getRuntime();
        // Bytes the Java heap currently uses, divided twice by 1024 using integer division;
        // 5,767,168 bytes gives 5.
        return (rt.totalMemory() - rt.freeMemory()) / 1024 / 1024;
    }

    public static String getUniqueId() {
        return DeviceIdProvider.getDeviceId(AppContext.getActivity());
    }

    public static int getScreenWidth() {
        // Raw pixel size of the default display, read through the deprecated Display getters.
        return AppContext.getActivity().getWindowManager().getDefaultDisplay().getWidth();
    }

    public static int getScreenHeight() {
        return AppContext.getActivity().getWindowManager().getDefaultDisplay().getHeight();
    }

    public static String getBlankValue() {
        return "";
    }

    // Detect if the device is tablet
    public static boolean isTablet() {
        boolean result = true;
        // A device type already set in AppContext takes precedence over measuring the screen.
        if (AppContext.deviceType != null) {
            result = AppContext.deviceType.equals("tablet");
        } else {
            // Compute screen size
            DisplayMetrics metrics = AppContext.getActivity().getResources().getDisplayMetrics();
            float screenWidth = metrics.widthPixels / metrics.xdpi;
            float screenHeight = metrics.heightPixels / metrics.ydpi;
            // Physical diagonal taken from pixels over dots per inch. For example, 1080/440 ≈ 2.45
            // and 1920/440 ≈ 4.36 give about 5.0 inches, so the result is false; a 10-inch screen
            // gives true.
            double diagonalInches = Math.sqrt(screenWidth * screenWidth
                    + screenHeight * screenHeight);
            result = diagonalInches >= 6;
        }
        return result;
    }

    public static String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBlankName() {
        return "";
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Downloads and decodes the image (off the main thread); null when it can't be had. */
    public static android.graphics.Bitmap loadBitmap(String url) {
        java.io.InputStream in = null;
        try {
            java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
            // Sets both timeouts to 15 seconds, so a stalled server cannot block the calling
            // thread indefinitely.
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            in = connection.getInputStream();
            // decodeStream itself returns null for data it cannot decode, and any exception thrown
            // along the way also gives null.
            return android.graphics.BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            android.util.Log.w("AndroidUtils", "Can't load image " + url, e);
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }

    /** A PendingIntent that starts the activity (immutable, as Android 12+ requires). */
    public static android.app.PendingIntent getActivityPendingIntent(android.content.Context context, android.content.Intent intent, int flags) {
        // The request code is always 0, so calls whose intents compare equal under
        // Intent.filterEquals resolve to the same PendingIntent, and the caller's flags decide how
        // an existing one is reused.
        return android.app.PendingIntent.getActivity(context, 0, intent, flags | android.app.PendingIntent.FLAG_IMMUTABLE);
    }

    /** The app's label as the launcher shows it. */
    public static String getAppName(android.content.Context context) {
        // loadLabel returns a CharSequence, which is converted to a String here.
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
