/*
 * Gathers the app's static helpers for UI, sharing, device description, files, parcels and
 * comparisons, all logging under one tag. Device description flows from getDeviceId,
 * getDeviceModelInfo, getResolutionConfig, getVersionName and the stored install referrer (parsed
 * by getReferrerParam) into the DeviceInfo that buildInstallInfo and buildClientInfo fill and into
 * the support email body. State shared across calls is static: the cached deviceId, the
 * requestCode counter that createPendingActivity advances, and one completion listener that
 * playSound attaches. File copies run through copyToFile, which closes both streams it is handed.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.text.format.Time;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.facebook.login.LoginManager;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.protobuf.micro.Internal;
import com.renlano.client.android.app.BaseApplication;
import com.renlano.client.android.app.BaseApplication.AuthStrategy;
import com.renlano.client.android.app.activities.BaseActivity;
import com.renlano.client.android.app.activities.BaseAppServiceActivity;
import com.renlano.client.android.app.base.R;
import com.vk.api.sdk.VK;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Declared abstract and holding only static members, so it is used through the class name rather
 * than through instances.
 */
public abstract class AppUtils {
    /**
     * Puts text in place of the editable's selection (at the cursor when nothing is selected, at
     * the end without a cursor) and sets span over it, so the text shows as the span's drawable.
     */
    public static void insertSpan(android.text.Editable editable, String text, Object span) {
        // getSelectionStart and getSelectionEnd return -1 when the editable has no selection, and
        // that case sends the insert to the end.
        int start = android.text.Selection.getSelectionStart(editable);
        int end = android.text.Selection.getSelectionEnd(editable);
        if (start < 0 || end < 0) {
            start = end = editable.length();
        }
        // The anchor can sit after the cursor when the user selected backwards, so min and max put
        // the range in order; e.g. start 7 and end 3 replace chars 3..7, and the span then covers
        // 3 to 3 + text.length().
        int from = Math.min(start, end);
        editable.replace(from, Math.max(start, end), text);
        // EXCLUSIVE_EXCLUSIVE keeps text typed right before or right after the inserted run out of
        // the span.
        editable.setSpan(span, from, from + text.length(), android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Adds item when the adapter finds no match for it; otherwise hands it to replace2 as both the
     * item to look up and its replacement, rather than adding a second copy.
     */
    public static void addOrUpdate(ObservableListAdapter listItemBinder, Object item) {
        if (listItemBinder.indexOfItem(item) < 0) {
            listItemBinder.add(item);
        } else {
            listItemBinder.replace2(item, item);
        }
    }

    /**
     * Accepts null and swallows every Throwable from close, so it can sit in finally blocks
     * without masking the failure that got there.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Throwable ignored) {
                // Ignore exception on close
            }
        }
    }

    /**
     * Returns -1, 0 or 1 by comparing rather than subtracting, so compareInts(Integer.MIN_VALUE,
     * 1) is -1, where value1 - value2 would overflow to a positive number.
     */
    public static int compareInts(int value1, int value2) {
        return (value1 == value2) ? 0 : ((value1 > value2) ? 1 : -1);
    }

    /**
     * Same three-way result for longs, again free of the overflow a subtraction would risk.
     */
    public static int compareLongs(long value1, long value2) {
        return (value1 == value2) ? 0 : ((value1 > value2) ? 1 : -1);
    }

    /**
     * Copies the whole stream in IO_BLOCK_SIZE chunks until read reports end of stream with a
     * negative count. Returns true only when reading, writing, flushing and closing all succeed;
     * any IOException is logged and gives false.
     */
    public static boolean copyToFile(InputStream inputStream, FileOutputStream out) {
        try {
            try {
                byte[] buffer = new byte[IO_BLOCK_SIZE];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    out.write(buffer, 0, read);
                }
            } finally {
                // The inner finally runs even when a read or write fails, so the output is
                // flushed, synced to the device and closed on both paths; a failed sync alone does
                // not fail the copy.
                out.flush();
                try {
                    out.getFD().sync();
                } catch (IOException ignored) {
                    // sync is best effort
                }
                out.close();
            }
            return true;
        } catch (IOException e) {
            Log.e(APP_LOG_TAG, "copyToFile: error", e);
            return false;
        } finally {
            // The outer finally closes the input in every case, so callers hand over both streams
            // and must not reuse them afterwards.
            closeQuietly(inputStream);
        }
    }

    /**
     * Null or empty input gives null without calling the decoder; decodeByteArray itself returns
     * null for bytes it cannot decode, and catching Throwable also turns an OutOfMemoryError from
     * a large image into a logged null.
     */
    public static Bitmap decodeBitmap(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            return null;
        }
        try {
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (Throwable th) {
            Log.w(APP_LOG_TAG, "Can't create image from byte array", th);
            return null;
        }
    }

    /**
     * Each call takes the current requestCode and then advances the static counter, so
     * PendingIntents made for equal intents still differ by request code and do not replace one
     * another; the first call uses 0, the next 1.
     */
    public static PendingIntent createPendingActivity(Context context, Intent intent, int flags) {
        // On API 31 and later FLAG_MUTABLE is always forced on, whatever the caller passed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags |= PendingIntent.FLAG_MUTABLE;
        }
        int currentRequestCode = requestCode;
        requestCode = currentRequestCode + 1;
        return PendingIntent.getActivity(context, currentRequestCode, intent, flags);
    }

    /**
     * Walks intentFlagNames in table order; an entry counts only when all its bits are set, and is
     * then cleared from the local copy and appended comma-separated, so an intent with NEW_TASK
     * and CLEAR_TOP leaves "flags={FLAG_ACTIVITY_NEW_TASK, FLAG_ACTIVITY_CLEAR_TOP}" in the
     * builder.
     */
    public static void describeIntentFlags(Intent intent) {
        StringBuilder sb = new StringBuilder();
        int flags = intent.getFlags();
        for (Object[] flagName : intentFlagNames) {
            int value = (Integer) flagName[0];
            if ((flags & value) == value) {
                flags &= ~value;
                if (sb.length() > 0) {
                    sb.append(',').append(' ');
                }
                sb.append(flagName[1]);
            }
        }
        sb.insert(0, "flags={").append('}');
    }

    /**
     * A null enum maps to 0 instead of throwing.
     */
    public static int getEnumNumber(Internal.EnumMicro obj) {
        return obj == null ? 0 : obj.getNumber();
    }

    /**
     * Only the four listed strategies have labels; null and every other strategy, GUEST among
     * them, give an empty string.
     */
    public static CharSequence getAuthStrategyLabel(Activity ctx, AuthStrategy authStrategy) {
        if (authStrategy != null) {
            switch (authStrategy) {
                case FACEBOOK: {
                    return ctx.getText(R.string.fb_label);
                }
                case VK: {
                    return ctx.getText(R.string.vk_label);
                }
                case OK: {
                    return ctx.getText(R.string.ok_label);
                }
                case GP: {
                    return ctx.getText(R.string.gp_label);
                }
                default:
                    break;
            }
        }
        return "";
    }

    /**
     * The chooser's target has to read the uri and which app it will be is not known yet, so every
     * package with an activity matching the intent gets modeFlags on the uri, granted through the
     * application context.
     */
    public static void grantUriToResolvers(Activity ctx, Uri uri, Intent intent, int modeFlags) {
        Context appCtx = ctx.getApplicationContext();
        List<ResolveInfo> resInfoList = appCtx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            appCtx.grantUriPermission(packageName, uri, modeFlags);
        }
    }

    /**
     * Hiding goes through the window token of view; afterwards the root view's application is
     * checked by touchApplication.
     */
    public static void hideKeyboard(View view) {
        ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
        touchApplication(view.getRootView().getContext());
    }

    // Only makes sure the application context is a BaseApplication
    public static void touchApplication(Context ctx) {
        ((BaseApplication) ctx.getApplicationContext()).getClass();
    }

    /**
     * Reads the flag stored under PREF_KEY_OTHER_APP_IN_FOREGROUND in the default shared
     * preferences; it is false until something has written it.
     */
    public static boolean isAppInForeground(Context ctx) {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getBoolean(PREF_KEY_OTHER_APP_IN_FOREGROUND, false);
    }

    /**
     * Compares the default display's current size, so the answer follows rotation; a square
     * display counts as portrait because equal sides pass x <= y.
     */
    public static boolean isPortrait(Context ctx) {
        Display dp = ((WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point size = new Point();
        dp.getSize(size);
        return size.x <= size.y;
    }

    /**
     * Sound needs both the user setting, which counts as on when never saved, and a non-zero music
     * stream volume, so a muted device reports false even with the setting on.
     */
    public static boolean isSoundEnabled(BaseApplication app) {
        boolean soundEnabled = app.preferences.getBoolean(PREF_KEY_SOUND_ENABLED, true);
        if (soundEnabled) {
            AudioManager am = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
            return am.getStreamVolume(AudioManager.STREAM_MUSIC) != 0;
        }
        return false;
    }

    /**
     * Order of steps: the social SDK session ends first, then the server logout goes out through
     * runOnApp, then the local session is dropped, onLogout runs, and the login screen is started.
     */
    public static void logout(BaseAppServiceActivity ctx) {
        BaseApplication app = ctx.app;
        AuthStrategy authStrategy = app.getAuthStrategy();
        // When VK is the strategy but no VK session exists, a warning is logged and the server
        // logout, the session reset and the login screen still follow.
        if (authStrategy == AuthStrategy.VK) {
            if (VK.isLoggedIn()) {
                VK.logout();
            } else {
                Log.w(APP_LOG_TAG, "not logged in VK");
            }
        } else if (authStrategy == AuthStrategy.FACEBOOK || authStrategy == AuthStrategy.GUEST) {
            // Guest sessions go through the same LoginManager logout as Facebook ones; the OK and
            // GP strategies get no SDK logout here.
            LoginManager.getInstance().logOut();
        }
        // Without a bound app service the server logout is skipped with a warning, but the local
        // logout below still goes ahead.
        if (ctx.appService != null) {
            ctx.runOnApp(new LogOutCall(ctx.appService, 1));
        } else {
            Log.w(APP_LOG_TAG, "can't log out from server, cuz app service is null");
        }
        // Clearing under the application's monitor orders this write with any code synchronized on
        // app.
        synchronized (app) {
            app.session = null;
        }
        app.onLogout();
        Intent intent = IntentFactory.createIntent("ACTION_SHOW_LOGIN");
        // CLEAR_TOP removes activities above an existing login instance in its task, so back does
        // not lead into the logged-out screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ctx.startActivity(intent);
    }

    /**
     * Parses with the default locale and time zone through a SimpleDateFormat built for this call,
     * so concurrent calls share no formatter. A null string gives null, and a bad pattern or
     * unparsable text is logged and also gives null; parse(String) only needs the leading part of
     * the text to match.
     */
    public static Long parseDateToMillis(String dateString, String dateFormat) {
        if (dateString != null) {
            try {
                return Long.valueOf(new SimpleDateFormat(dateFormat).parse(dateString).getTime());
            } catch (Exception e1) {
                Log.w(APP_LOG_TAG, "Can't convert date to millis (" + dateString + ")", e1);
            }
        }
        return null;
    }

    /**
     * Takes alternating keys and values. params.length & -2 clears the lowest bit, rounding an odd
     * count down to even: with 5 args the length is 4, so the trailing key is dropped after a
     * warning that carries a stack trace. Each key must be a String or the cast throws
     * ClassCastException.
     */
    public static ParamMap newParamMap(Object... params) {
        int length = params.length & -2;
        if (length != params.length) {
            Log.w(APP_LOG_TAG, "The size of key/value params list should be even: " + Arrays.toString(params), new Throwable());
        }
        ParamMap result = new ParamMap(0);
        for (int i = 0; i < length;) {
            int index = i + 1;
            result.put((String) params[i], params[index]);
            i = index + 1;
        }
        return result;
    }

    /**
     * Fills every field of a DeviceInfo made with argument 0 and sets each has-flag, so all fields
     * read as present: the push token is always the empty string, and device id, referrer source
     * and version go through StringUtils.toStringOrEmpty. The resolution is widthPixels x
     * heightPixels in the current orientation, e.g. "1080x1920" in portrait. The first call can
     * block the main thread up to two seconds inside getDeviceId.
     */
    public static DeviceInfo buildInstallInfo(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        String versionName = getVersionName(ctx);
        String platformName = ctx.getResources().getString(R.string.app_name_id);
        String modelInfo = getDeviceModelInfo(ctx);
        String deviceId = getDeviceId(ctx);
        String referrerParam = getReferrerParam(ctx, "utm_source");
        String osName = ctx.getString(R.string.app_platform);
        DeviceInfo info = new DeviceInfo(0);
        info.hasClientPlatformName = true;
        info.clientPlatformName = platformName;
        info.hasDeviceId = true;
        info.deviceId = StringUtils.toStringOrEmpty(deviceId);
        info.hasDeviceModel = true;
        info.deviceModel = modelInfo;
        info.hasInstallationSource = true;
        info.installationSource = StringUtils.toStringOrEmpty(referrerParam);
        info.hasOsName = true;
        info.osName = osName;
        info.hasTmpPushToken = true;
        info.tmpPushToken = "";
        info.hasScreenResolution = true;
        info.screenResolution = width + "x" + height;
        info.hasVersionInfo = true;
        info.versionInfo = StringUtils.toStringOrEmpty(versionName);
        return info;
    }

    /**
     * Field for field the same as buildInstallInfo; the only difference is the DeviceInfo
     * constructor argument, 1 here against 0 there, so edits to the fields have to be made in
     * both.
     */
    public static DeviceInfo buildClientInfo(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        String versionName = getVersionName(ctx);
        String platformName = ctx.getResources().getString(R.string.app_name_id);
        String modelInfo = getDeviceModelInfo(ctx);
        String deviceId = getDeviceId(ctx);
        String referrerParam = getReferrerParam(ctx, "utm_source");
        String osName = ctx.getString(R.string.app_platform);
        DeviceInfo info = new DeviceInfo(1);
        info.hasClientPlatformName = true;
        info.clientPlatformName = platformName;
        info.hasDeviceId = true;
        info.deviceId = StringUtils.toStringOrEmpty(deviceId);
        info.hasDeviceModel = true;
        info.deviceModel = modelInfo;
        info.hasInstallationSource = true;
        info.installationSource = StringUtils.toStringOrEmpty(referrerParam);
        info.hasOsName = true;
        info.osName = osName;
        info.hasTmpPushToken = true;
        info.tmpPushToken = "";
        info.hasScreenResolution = true;
        info.screenResolution = width + "x" + height;
        info.hasVersionInfo = true;
        info.versionInfo = StringUtils.toStringOrEmpty(versionName);
        return info;
    }

    /**
     * The stored referrer is a query string such as "utm_source=partner%20x&utm_content=abc". It
     * is split on '&' and then '=', each key is URL-decoded and compared ignoring case, and the
     * first match's decoded value goes through StringUtils.nullIfEmpty, so asking for "UTM_SOURCE"
     * gives "partner x". No stored referrer gives null.
     */
    public static String getReferrerParam(Context ctx, String paramName) {
        String referrer = ((BaseApplication) ctx.getApplicationContext()).preferences
                .getString(PREF_KEY_INSTALL_REFERRER, null);
        if (!StringUtils.isEmpty(referrer)) {
            try {
                String[] pairs = referrer.split("&");
                for (String pair : pairs) {
                    String[] keyValue = pair.split("=");
                    // A matching pair with no value, such as "utm_source=", splits to one element,
                    // so keyValue[1] throws; the catch logs the whole referrer and returns null
                    // without looking at later pairs.
                    if (paramName.equalsIgnoreCase(URLDecoder.decode(keyValue[0]))) {
                        return StringUtils.nullIfEmpty(URLDecoder.decode(keyValue[1]));
                    }
                }
            } catch (Exception e) {
                Log.w(APP_LOG_TAG, "Can't resolve partner properly from the value=" + referrer, e);
            }
        }
        return null;
    }

    /**
     * Resolves once and caches the result in the static deviceId; later calls return the cache. On
     * the main thread the lookup runs on a DeviceIdThread while this thread waits on the result
     * array's monitor for at most 2000 ms and takes whatever result[0] holds then. Off the main
     * thread the advertising id is fetched directly, a failure counting as no id.
     */
    public static String getDeviceId(Context ctx) {
        if (deviceId == null) {
            if (Looper.getMainLooper() == Looper.myLooper()) {
                Log.w(APP_LOG_TAG, "Trying to get deviceId from Main thread, using separate thread for this.");
                String[] result = new String[1];
                // Starting the thread while holding result's monitor means that thread cannot take
                // the same monitor until wait releases it.
                synchronized (result) {
                    new DeviceIdThread(4, ctx, result).start();
                    try {
                        result.wait(2000L);
                    } catch (InterruptedException ignored) {
                        // continue with whatever has been resolved so far
                    }
                    deviceId = result[0];
                }
            } else {
                AdvertisingIdClient.Info advertisingIdInfo;
                try {
                    advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(ctx);
                } catch (Exception e) {
                    Log.w(APP_LOG_TAG, "Can't get AdvertisingId", e);
                    advertisingIdInfo = null;
                }
                deviceId = advertisingIdInfo != null ? advertisingIdInfo.getId() : null;
            }
            // With no usable advertising id, null or empty, a random UUID is generated once and
            // kept in default preferences under "deviceId", so the fallback stays the same across
            // launches until app data is cleared.
            if (StringUtils.isEmpty(deviceId)) {
                String storedId = PreferenceManager.getDefaultSharedPreferences(ctx).getString("deviceId", null);
                if (StringUtils.isEmpty(storedId)) {
                    storedId = UUID.randomUUID().toString();
                    PreferenceManager.getDefaultSharedPreferences(ctx).edit().putString("deviceId", storedId).apply();
                    Log.w(APP_LOG_TAG, "AdvertisingId not available, generating UUID for this device");
                }
                deviceId = storedId;
            }
        }
        return deviceId;
    }

    /**
     * Builds "MODEL/RELEASE/kernel=<kernel> resCfg=<config>". The kernel part comes from the first
     * line of /proc/version and stays "Unavailable" when the file can't be read or the line
     * doesn't match.
     */
    public static String getDeviceModelInfo(Context ctx) {
        StringBuilder sb = new StringBuilder().append(Build.MODEL).append("/").append(Build.VERSION.RELEASE)
                .append("/kernel=");
        String kernelVersion = "Unavailable";
        try {
            BufferedReader reader = new BufferedReader(new FileReader("/proc/version"), 256);
            String procVersion;
            try {
                procVersion = reader.readLine();
            } finally {
                reader.close();
            }
            Matcher matcher = Pattern.compile("\\w+\\s+\\w+\\s+([^\\s]+)\\s+\\(([^\\s@]+(?:@[^\\s.]+)?)[^)]*\\)\\s+\\((?:[^(]*\\([^)]*\\))?[^)]*\\)\\s+([^\\s]+)\\s+(?:PREEMPT\\s+)?(.+)")
                    .matcher(procVersion);
            if (!matcher.matches()) {
                Log.e(APP_LOG_TAG, "Regex did not match on /proc/version: " + procVersion);
            } else if (matcher.groupCount() < 4) {
                Log.e(APP_LOG_TAG, "Regex match on /proc/version only returned " + matcher.groupCount() + " groups");
            } else {
                // The groups are joined into three lines: the version, then user and group 3, then
                // the remainder.
                kernelVersion = new StringBuilder(matcher.group(1)).append("\n").append(matcher.group(2)).append(" ")
                        .append(matcher.group(3)).append("\n").append(matcher.group(4)).toString();
            }
        } catch (IOException e) {
            Log.e(APP_LOG_TAG, "IO Exception when getting kernel version for Device Info screen", e);
        }
        return sb.append(kernelVersion).append(" resCfg=").append(getResolutionConfig(ctx)).toString();
    }

    /**
     * Maps densityDpi and the screen size bits (screenLayout & 0xf) to bucket names joined as
     * size-density, e.g. size 2 at 320 dpi gives "normal-xhdpi". Values outside the table keep
     * their number, so 420 dpi on size 3 gives "large-unknown_density-420", and 213 dpi is
     * reported as "tv".
     */
    public static String getResolutionConfig(Context ctx) {
        WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Configuration config = ctx.getResources().getConfiguration();
        wm.getDefaultDisplay().getMetrics(metrics);
        int densityDpi = metrics.densityDpi;
        int screenSize = config.screenLayout & 0xf;
        String density = densityDpi != 120
                ? densityDpi != 160
                ? densityDpi != 213
                ? densityDpi != 240
                ? densityDpi != 320 ? densityDpi != 480 ? "unknown_density-" + densityDpi : "xxhdpi" : "xhdpi"
                : "hdpi" : "tv" : "mdpi" : "ldpi";
        String size = screenSize != 1 ? screenSize != 2 ? screenSize != 3 ? screenSize != 4
                ? "unknown_size-" + screenSize : "xlarge" : "large" : "normal" : "small";
        return size + "-" + density;
    }

    /**
     * Tries the listed account types in order and returns the first account whose name matches the
     * platform email pattern; a type the app may not read raises SecurityException, which only
     * skips that type. Null when nothing matches.
     */
    public static Account findEmailAccount(BaseAppServiceActivity activity) {
        String[] accountTypes = {"com.google", "com.facebook.auth.login", "com.twitter.android.auth.login"};
        for (String accountType : accountTypes) {
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            try {
                for (Account account : AccountManager.get(activity).getAccountsByType(accountType)) {
                    if (emailPattern.matcher(account.name).matches()) {
                        return account;
                    }
                }
            } catch (SecurityException ignored) {
                // no permission to read accounts of this type
            }
        }
        return null;
    }

    /**
     * Expects the referrer's utm_content as "inviter_id" followed by a number, the form
     * shareInvite writes into its store link; substring(10) drops those ten characters, so
     * "inviter_id42" gives 42. A missing value gives null, and a non-numeric tail is logged and
     * also gives null.
     */
    public static Long getInviterUserId(BaseApplication app) {
        try {
            String content = getReferrerParam(app, "utm_content");
            if (content != null && content.startsWith("inviter_id")) {
                return Long.valueOf(content.substring(10));
            }
            return null;
        } catch (Exception e) {
            Log.w(APP_LOG_TAG, "Can't determine inviter user id", e);
            return null;
        }
    }

    /**
     * Hashes the bytes of input in the platform default charset, so non-ASCII text can hash
     * differently where that charset differs. Each byte is masked to 0..255 and padded to two hex
     * digits, e.g. 0x0a gives "0a" not "a", making the result 32 lowercase hex characters; null
     * comes back only when no MD5 digest is available.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(input.getBytes());
            byte[] hash = digest.digest();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(hash[i] & 0xff);
                if (hex.length() == 1) {
                    sb.append('0');
                }
                sb.append(hex);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    /**
     * A null player is ignored. With shouldBeReleased the shared completionListener is attached;
     * looping is switched off so playback ends and completion can fire. Without it, any listener
     * set earlier stays in place.
     */
    public static void playSound(MediaPlayer mediaPlayer, boolean shouldBeReleased) {
        if (mediaPlayer != null) {
            if (shouldBeReleased) {
                mediaPlayer.setOnCompletionListener(completionListener);
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.start();
        }
    }

    public static String getAppNameId(Context ctx) {
        return ctx.getResources().getString(R.string.app_name_id);
    }

    /**
     * -1 stands for the app's own package not being found.
     */
    public static int getVersionCode(Context ctx) {
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(APP_LOG_TAG, "Can't resolve application version code", e);
            return -1;
        }
    }

    public static String getVersionName(Context ctx) {
        String versionName = null;
        try {
            versionName = ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
            String[] versionParts = versionName.split("\\.");
            versionName = "";
            int i = 0;
            while (i < versionParts.length && i < 3) {
                if (versionName.length() > 0) {
                    versionName = versionName + ".";
                }
                versionName = versionName + versionParts[i];
                i++;
            }
            return versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.w(APP_LOG_TAG, "Can't resolve application version name", e);
            return versionName;
        }
    }

    /**
     * Fills an array of the list's size in list order, writing emptyValue for each null; e.g. [3,
     * null, 5] with emptyValue -1 gives [3, -1, 5]. An element that is not an Integer throws
     * ClassCastException.
     */
    public static int[] toIntArray(int emptyValue, ArrayList integers) {
        int[] result = new int[integers.size()];
        int i = 0;
        for (Object id : integers) {
            int next;
            if (id != null) {
                next = i + 1;
                result[i] = ((Integer) id).intValue();
                i = next;
            } else {
                next = i + 1;
                result[i] = emptyValue;
                i = next;
            }
        }
        return result;
    }

    /**
     * Goes through Double.toString, so the short decimal form is used: 0.1 gives "0.1" rather than
     * the double's exact binary expansion. Trailing zeros are stripped and toPlainString avoids
     * exponents, so 100.0 gives "100" and 1.50 gives "1.5". NaN and the infinities make the
     * BigDecimal constructor throw NumberFormatException.
     */
    public static String toPlainDecimal(double num) {
        BigDecimal bd = new BigDecimal(Double.toString(num));
        if (bd.signum() == 0) {
            // Zero, -0.0 included, is set to scale 0 directly instead of being stripped, so it
            // always comes out as "0".
            bd = new BigDecimal(BigInteger.ZERO, 0);
        } else {
            bd = bd.stripTrailingZeros();
        }
        return bd.toPlainString();
    }

    /**
     * NO_HISTORY and EXCLUDE_FROM_RECENTS keep the viewer out of the back stack and the recents
     * list, and NEW_TASK lets any context start it. Any failure to start, such as no app for the
     * scheme, turns into a long toast naming the uri.
     */
    public static void openUri(Context context, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            makeStyledToast(context, context.getString(R.string.action_view_uri_error, new Object[]{uri}), Toast.LENGTH_LONG).show();
        }
    }

    // Rotates letters by 13 and digits by 5
    public static String substituteChars(String input) {
        // Only upper-case letters and digits are in the table; everything else, lower case
        // included, is copied as is. Each group rotates by half its size, so applying it twice
        // returns the input: "AB12" gives "NO67" and "NO67" gives "AB12".
        String result = "";
        for (int i = 0; i < input.length(); i++) {
            char chr = input.charAt(i);
            int index = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".indexOf(chr);
            result = result + (index >= 0 ? "NOPQRSTUVWXYZABCDEFGHIJKLM5678901234".charAt(index) : chr);
        }
        return result;
    }

    /**
     * The dialog is already showing when it is returned, so callers keep it only to dismiss or
     * inspect it; showErrorDialog reaches here with a null callback.
     */
    public static MessageAlertDialog showOkDialog(Context context, CharSequence title, CharSequence message, DialogInterface.OnClickListener callback) {
        CharSequence okLabel = context.getText(R.string.btn_ok);
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert);
        builder.setIcon(android.R.drawable.ic_dialog_info);
        builder.title = title;
        builder.message = message;
        builder.positiveButtonText = okLabel;
        builder.callback = callback;
        MessageAlertDialog dlg = builder.create();
        dlg.show();
        return dlg;
    }

    public static Toast makeToast(Context ctx, int resId, int duration) {
        return makeStyledToast(ctx, ctx.getResources().getText(resId), duration);
    }

    /**
     * getView can return null for text toasts on newer platform versions, and then the plain toast
     * comes back unstyled. Otherwise the frame background is swapped and the first TextView found
     * in the toast's view gets the Toast style on 8.1 and later, Toast_Legacy before.
     */
    public static Toast makeStyledToast(Context ctx, CharSequence text, int duration) {
        Toast toast = Toast.makeText(ctx, text, duration);
        View toastView = toast.getView();
        if (toastView == null) {
            Log.w(APP_LOG_TAG, "Can't set custom background for toast: view is null");
            return toast;
        }
        try {
            toastView.setBackgroundResource(R.drawable.toast_frame_bg);
        } catch (Resources.NotFoundException e) {
            Log.w(APP_LOG_TAG, "Can't set custom background for toast", e);
        }
        List textViews = ViewUtils.findViewsByClass(toast.getView(), TextView.class);
        if (!textViews.isEmpty()) {
            TextView textView = (TextView) textViews.get(0);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                textView.setTextAppearance(ctx, R.style.Toast);
            } else {
                textView.setTextAppearance(ctx, R.style.Toast_Legacy);
            }
        }
        return toast;
    }

    /**
     * With empty app_share_url text, the link is the store page for this package with
     * sharingChannel appended and then utm_content=inviter_id<id> written as %26 and %3D, so it
     * stays part of the preceding parameter's value instead of becoming its own query parameter;
     * the "inviter_id" prefix is what getInviterUserId looks for. Otherwise app_share_url is a
     * format string taking the inviter id as its only argument.
     */
    public static void shareInvite(BaseActivity activity, long inviterUserId, String inviterFirstName, String sharingChannel, ShareClickListener listener) {
        if (inviterFirstName == null) {
            inviterFirstName = "";
        }
        int messageTemplate = R.string.app_share_text;
        String shareUrl = activity.getString(R.string.app_share_url);
        if (StringUtils.isEmpty(shareUrl)) {
            shareUrl = new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).append(sharingChannel).append("%26utm_content%3Dinviter_id").append(inviterUserId).toString();
        } else {
            shareUrl = String.format(shareUrl, new Object[]{Long.valueOf(inviterUserId)});
        }
        shareText(activity, activity.getString(R.string.app_share_title), activity.getString(messageTemplate, new Object[]{inviterFirstName, shareUrl}));
        // The listener's onDismiss runs with null right after the chooser is started, not when the
        // user finishes sharing.
        if (listener != null) {
            listener.onDismiss(null);
        }
    }

    /**
     * The subject always comes from app_share_subject; dialogTitle only titles the chooser.
     */
    public static void shareText(Activity activity, String dialogTitle, String body) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.SUBJECT", activity.getString(R.string.app_share_subject));
        intent.putExtra("android.intent.extra.TEXT", body);
        activity.startActivity(Intent.createChooser(intent, dialogTitle));
    }

    /** Back on the login screen leaves the app: stops the app service, resets the application state and finishes. */
    public static void handleBackPressed(BaseActivity ctx) {
        ctx.getApplicationContext().stopService(com.renlano.client.android.app.AppService.getIntent());
        ctx.app.resetState();
        ctx.finish();
    }

    public static void quitApp(Context ctx) {
        Intent intent = IntentFactory.createIntent("ACTION_QUIT_APP");
        // LoginActivity (the receiver) shuts the app down on this extra
        intent.putExtra("exit", true);
        // CLEAR_TASK together with NEW_TASK empties the task before the receiver starts, so it is
        // the only activity left when it reads the exit extra.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ctx.startActivity(intent);
    }

    /**
     * Each value goes to the first matching put in the chain, so order matters: a String matches
     * the CharSequence branch, a String[] the CharSequence[] branch, and an object that is both
     * Parcelable and Serializable goes in as Parcelable. A null value or any unlisted type throws
     * IllegalArgumentException naming the value.
     */
    public static Bundle toBundle(ParamMap extras) {
        Bundle b = new Bundle();
        for (Object item : extras.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            String key = (String) entry.getKey();
            Object val = entry.getValue();
            if (val instanceof IBinder) {
                b.putBinder(key, (IBinder) val);
            } else if (val instanceof Boolean) {
                b.putBoolean(key, ((Boolean) val).booleanValue());
            } else if (val instanceof boolean[]) {
                b.putBooleanArray(key, (boolean[]) val);
            } else if (val instanceof Bundle) {
                b.putBundle(key, (Bundle) val);
            } else if (val instanceof Byte) {
                b.putByte(key, ((Byte) val).byteValue());
            } else if (val instanceof byte[]) {
                b.putByteArray(key, (byte[]) val);
            } else if (val instanceof Character) {
                b.putChar(key, ((Character) val).charValue());
            } else if (val instanceof char[]) {
                b.putCharArray(key, (char[]) val);
            } else if (val instanceof CharSequence) {
                b.putCharSequence(key, (CharSequence) val);
            } else if (val instanceof CharSequence[]) {
                b.putCharSequenceArray(key, (CharSequence[]) val);
            } else if (val instanceof Double) {
                b.putDouble(key, ((Double) val).doubleValue());
            } else if (val instanceof double[]) {
                b.putDoubleArray(key, (double[]) val);
            } else if (val instanceof Float) {
                b.putFloat(key, ((Float) val).floatValue());
            } else if (val instanceof float[]) {
                b.putFloatArray(key, (float[]) val);
            } else if (val instanceof Integer) {
                b.putInt(key, ((Integer) val).intValue());
            } else if (val instanceof int[]) {
                b.putIntArray(key, (int[]) val);
            } else if (val instanceof Long) {
                b.putLong(key, ((Long) val).longValue());
            } else if (val instanceof long[]) {
                b.putLongArray(key, (long[]) val);
            } else if (val instanceof Parcelable) {
                b.putParcelable(key, (Parcelable) val);
            } else if (val instanceof Parcelable[]) {
                b.putParcelableArray(key, (Parcelable[]) val);
            } else if (val instanceof Serializable) {
                b.putSerializable(key, (Serializable) val);
            } else if (val instanceof Short) {
                b.putShort(key, ((Short) val).shortValue());
            } else if (val instanceof short[]) {
                b.putShortArray(key, (short[]) val);
            } else if (val instanceof String) {
                b.putString(key, (String) val);
            } else if (val instanceof String[]) {
                b.putStringArray(key, (String[]) val);
            } else {
                throw new IllegalArgumentException(val + " is of a type that is not currently supported");
            }
        }
        return b;
    }

    /**
     * The uri comes from the FileProvider whose authority equals the package name, so the
     * manifest's provider must use that authority and cover the file's directory, or getUriForFile
     * throws IllegalArgumentException. Mode "rwt" truncates an existing file before writing; a
     * write failure gives null.
     */
    public static Uri writeFileToUri(Context ctx, File file, byte[] dataToWrite) {
        Uri uri = FileProvider.getUriForFile(ctx, ctx.getPackageName(), file);
        FileOutputStream resultOutStream = null;
        try {
            resultOutStream = new ParcelFileDescriptor.AutoCloseOutputStream(ctx.getContentResolver().openFileDescriptor(uri, "rwt"));
            resultOutStream.write(dataToWrite);
            resultOutStream.flush();
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(resultOutStream);
        }
        return uri;
    }

    /**
     * The support text is built once and used twice: as the email body and as support_info.txt in
     * the app's files dir, attached through the FileProvider. The template's placeholders are
     * matched by position to eight arguments: app name, version, configuration, display metrics,
     * model info, device id, resolution config and user id.
     */
    public static void sendSupportEmail(BaseActivity ctx) {
        Intent emailIntent = new Intent("android.intent.action.SEND");
        emailIntent.setType("text/plain");
        String[] to = new String[]{ctx.getString(R.string.app_support_email)};
        Configuration config = ctx.getResources().getConfiguration();
        Resources res = ctx.getResources();
        String defaultMsgBody = ctx.getString(R.string.app_support_email_template,
                ctx.getResources().getString(R.string.app_name),
                getVersionName(ctx),
                config,
                res.getDisplayMetrics(),
                getDeviceModelInfo(ctx),
                getDeviceId(ctx),
                getResolutionConfig(ctx),
                Long.valueOf(ctx.getUserId()));
        byte[] msgBytes = defaultMsgBody.getBytes();
        Uri systemInfoAttachment = writeFileToUri(ctx, new File(ctx.getFilesDir(), "support_info.txt"), msgBytes);
        emailIntent.putExtra("android.intent.extra.EMAIL", to);
        emailIntent.putExtra("android.intent.extra.SUBJECT", ctx.getString(R.string.app_support_email_subject));
        emailIntent.putExtra("android.intent.extra.STREAM", systemInfoAttachment);
        emailIntent.putExtra("android.intent.extra.TEXT", defaultMsgBody);
        // Every app able to take the email intent gets mode 1 on the attachment uri, because which
        // one the user will pick is unknown until the chooser closes.
        grantUriToResolvers(ctx, systemInfoAttachment, emailIntent, 1);
        ctx.startActivity(Intent.createChooser(emailIntent, ctx.getString(R.string.app_support_email_chooser_title)));
    }

    /**
     * Cancel gets no listener, so only the OK button runs okCallback.
     */
    public static void showConfirmDialog(Context context, int titleResId, CharSequence message, DialogInterface.OnClickListener okCallback) {
        CharSequence title = context.getText(titleResId);
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_Dialog_Alert);
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        builder.title = title;
        builder.message = message;
        builder.setPositiveButton(R.string.btn_ok, okCallback);
        builder.setNegativeButton(R.string.btn_cancel, null);
        builder.create().show();
    }

    /** The dimension resource in pixels. */
    /** A dimen resource given as a plain float (format="float"), such as the cards' sizes in cells. */
    public static float getDimension(Context context, int id) {
        android.util.TypedValue value = new android.util.TypedValue();
        // resolveRefs true follows a reference to another resource before reading; getFloat only
        // gives a meaningful number for a value stored as a float.
        context.getResources().getValue(id, value, true);
        return value.getFloat();
    }

    /**
     * A single 250 ms pulse, skipped on devices without a vibrator.
     */
    public static void vibrate(Context ctx) {
        Vibrator vibrator = (Vibrator) ctx.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(250L);
        }
    }

    /**
     * Two nulls count as equal; otherwise a's equals decides.
     */
    public static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    /** A boolean travels in a parcel as an int, 1 or 0. */
    public static boolean readBoolean(Parcel in) {
        return in.readInt() != 0;
    }

    /**
     * Writes 1 or 0; readBoolean must read it back at the same position in the parcel.
     */
    public static void writeBoolean(Parcel out, boolean value) {
        out.writeInt(value ? 1 : 0);
    }

    /** false sorts before true. */
    public static int compareBooleans(boolean value1, boolean value2) {
        return value1 == value2 ? 0 : (value1 ? 1 : -1);
    }

    /**
     * Float.compare orders -0.0 before 0.0 and puts NaN after every other value, unlike the <
     * operator.
     */
    public static int compareFloats(float value1, float value2) {
        return Float.compare(value1, value2);
    }

    /** Case-insensitive order in which null sorts first. */
    public static int compareIgnoreCase(String value1, String value2) {
        if (value1 == null || value2 == null) {
            return value1 == value2 ? 0 : (value1 == null ? -1 : 1);
        }
        return value1.compareToIgnoreCase(value2);
    }

    /** The value kept within 0..max, e.g. -5 gives 0 and 12 with max 10 gives 10. */
    public static long minOrZero(long value, long max) {
        return Math.max(0L, Math.min(value, max));
    }

    /**
     * A negative max yields 0: minOrZero(5, -3) takes min -3 and then max with 0.
     */
    public static int minOrZero(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }

    /** An enum constant's name for logs; null gives "null". */
    public static String nameOf(Enum value) {
        return value == null ? "null" : value.name();
    }

    /** The adapter's own item equal to item, or null when it holds none. */
    public static <T> T findValue(ObservableListAdapter adapter, T item) {
        // The returned object is the adapter's own instance, which can be a different object from
        // item when equality matches distinct instances.
        int index = adapter.indexOfItem(item);
        return index < 0 ? null : (T) adapter.items.get(index);
    }

    /**
     * Title from a string resource, message as given, no button callback.
     */
    public static MessageAlertDialog showErrorDialog(Context ctx, int titleResId, CharSequence message) {
        return showOkDialog(ctx, ctx.getText(titleResId), message, null);
    }

    /**
     * Checks the permission for this process's own pid and uid.
     */
    public static boolean hasPermission(Context ctx, String permission) {
        return ctx.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * MATCH_DEFAULT_ONLY limits the query to activities accepting the default category, the same
     * set startActivity resolves against.
     */
    public static boolean isIntentResolvable(Context ctx, Intent intent) {
        return !ctx.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /**
     * Anything that is not a BaseActivity counts as not visible.
     */
    public static boolean isActivityVisible(Activity activity) {
        return activity instanceof BaseActivity && ((BaseActivity) activity).isActive();
    }

    /** Hides the system bars of the activity behind ctx (immersive sticky); other contexts are left alone. */
    public static void applyWindowInsets(Context ctx) {
        if (ctx instanceof Activity) {
            applyToView(((Activity) ctx).getWindow().getDecorView());
        }
    }

    public static void applyToWindow(Window window) {
        applyToView(window.getDecorView());
    }

    /**
     * The layout flags keep the content laid out as if the bars were hidden, and IMMERSIVE_STICKY
     * lets a swipe show the bars for a moment without clearing the flags. A null view is ignored.
     */
    public static void applyToView(View view) {
        if (view != null) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * When the output file can't be opened, copyToFile never runs, so the input is closed here;
     * otherwise copyToFile closes both streams.
     */
    public static boolean writeStreamToFile(InputStream inputStream, String path) {
        try {
            return copyToFile(inputStream, new FileOutputStream(path));
        } catch (IOException e) {
            Log.e(APP_LOG_TAG, "writeStreamToFile: can't open " + path, e);
            closeQuietly(inputStream);
            return false;
        }
    }

    /**
     * Only opening the source is handled here; opening the target and the copy are left to
     * writeStreamToFile.
     */
    public static boolean copyFile(String fromPath, String toPath) {
        try {
            return writeStreamToFile(new java.io.FileInputStream(fromPath), toPath);
        } catch (IOException e) {
            Log.e(APP_LOG_TAG, "copyFile: can't open " + fromPath, e);
            return false;
        }
    }

    /** A gallery content uri as a file uri (through the media store's data column); null when it has none. */
    public static Uri resolveContentUri(Activity activity, Uri uri) {
        // File uris are returned unchanged without a query.
        if ("file".equals(uri.getScheme())) {
            return uri;
        }
        // Queries the "_data" column; a null cursor, no row or a null value all give null, and the
        // cursor is closed on every path that opened one.
        android.database.Cursor cursor = activity.getContentResolver().query(uri, new String[]{"_data"}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            String path = cursor.moveToFirst() ? cursor.getString(0) : null;
            return path == null ? null : Uri.fromFile(new File(path));
        } finally {
            cursor.close();
        }
    }

    /**
     * The MIME type is image/jpeg whatever the uri points at.
     */
    public static void shareImage(Activity activity, Uri uri, String dialogTitle, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/jpeg");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        activity.startActivity(Intent.createChooser(intent, dialogTitle));
    }

    public static String getPlatform(Context ctx) {
        return ctx.getString(R.string.app_platform);
    }

    public static String getAppName(Context ctx) {
        return ctx.getString(R.string.app_name);
    }

    public static String getMarketName(Context ctx) {
        return ctx.getString(R.string.market_name);
    }

    private static Intent marketIntent(Context ctx) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + ctx.getPackageName()));
    }

    /** The app's store page; without a store app, its web page. */
    public static void openMarketPage(Context ctx) {
        Intent intent = marketIntent(ctx);
        if (!isIntentResolvable(ctx, intent)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + ctx.getPackageName()));
        }
        // NEW_TASK lets a context that is not an activity start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    /** As openMarketPage, started for a result (request code 0). */
    public static void openMarketPageForResult(Activity activity) {
        Intent intent = marketIntent(activity);
        if (!isIntentResolvable(activity, intent)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        }
        // Started without NEW_TASK, since a new-task launch would deliver a cancelled result at
        // once.
        activity.startActivityForResult(intent, 0);
    }

    /**
     * Tag on every log line written by these helpers.
     */
    public static final String APP_LOG_TAG = "lk5";
    /**
     * Buffer size in bytes used by copyToFile for each read.
     */
    protected static final int IO_BLOCK_SIZE = 4096;
    private static final String PREF_KEY_SOUND_ENABLED = "settings_sound_enabled";
    /**
     * Key of the raw referrer query string in the application's preferences, parsed by
     * getReferrerParam.
     */
    public static final String PREF_KEY_INSTALL_REFERRER = "key_settings_install_referrer";
    public static final String PREF_KEY_OTHER_APP_IN_FOREGROUND = "isAppInForeground";
    /**
     * Cache filled by getDeviceId; once it is non-null, getDeviceId returns it without any lookup.
     */
    public static String deviceId;

    static {
        new Time("GMT");
        new Time();
        try {
            new SimpleDateFormat("LLLL", Locale.getDefault());
        } catch (IllegalArgumentException e) {
            new SimpleDateFormat("MMM", Locale.getDefault());
        }
    }

    /**
     * Next request code for createPendingActivity, raised by one on each call.
     */
    public static int requestCode = 0;
    /**
     * Pairs of flag value and flag name, checked by describeIntentFlags in this order.
     */
    public static final Object[][] intentFlagNames = new Object[][]{new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_NO_HISTORY), "FLAG_ACTIVITY_NO_HISTORY"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_SINGLE_TOP), "FLAG_ACTIVITY_SINGLE_TOP"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_NEW_TASK), "FLAG_ACTIVITY_NEW_TASK"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_MULTIPLE_TASK), "FLAG_ACTIVITY_MULTIPLE_TASK"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_CLEAR_TOP), "FLAG_ACTIVITY_CLEAR_TOP"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_FORWARD_RESULT), "FLAG_ACTIVITY_FORWARD_RESULT"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_PREVIOUS_IS_TOP), "FLAG_ACTIVITY_PREVIOUS_IS_TOP"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS), "FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT), "FLAG_ACTIVITY_BROUGHT_TO_FRONT"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED), "FLAG_ACTIVITY_RESET_TASK_IF_NEEDED"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY), "FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET), "FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_NO_USER_ACTION), "FLAG_ACTIVITY_NO_USER_ACTION"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), "FLAG_ACTIVITY_REORDER_TO_FRONT"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_NO_ANIMATION), "FLAG_ACTIVITY_NO_ANIMATION"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_CLEAR_TASK), "FLAG_ACTIVITY_CLEAR_TASK"}, new Object[]{Integer.valueOf(Intent.FLAG_ACTIVITY_TASK_ON_HOME), "FLAG_ACTIVITY_TASK_ON_HOME"}};
    /**
     * One listener shared by every player that playSound is told to release.
     */
    public static final SoundCompletionListener completionListener = new SoundCompletionListener();
}
