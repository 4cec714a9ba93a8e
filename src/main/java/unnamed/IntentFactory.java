package unnamed;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.webkit.URLUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Builds the app's own action names and intents: an action "ACTION_X" becomes
 * "<packageName>.ACTION_X", where packageName is set by BaseApplication.onCreate. Intents are
 * limited to this package, so they also reach the app's service and receivers.
 */
public final class IntentFactory {
    public static String packageName;
    /** The most recently resumed activity, cleared when it is destroyed. */
    public static Activity currentActivity;

    private IntentFactory() {
    }

    public static String getActionName(String name) {
        return packageName + "." + name;
    }

    public static Intent createIntent(String action) {
        Intent intent = new Intent(getActionName(action));
        intent.setPackage(packageName);
        return intent;
    }

    /**
     * Registers a receiver for the app's own broadcasts; they are not exported to other apps.
     */
    public static Intent registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
        return context.registerReceiver(receiver, filter);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }

    /**
     * True when a network is up; otherwise opens the network settings and returns false.
     */
    public static boolean checkConnection(Activity activity) {
        if (isNetworkAvailable(activity)) {
            return true;
        }
        showConnectionSettings(activity);
        return false;
    }

    public static void showConnectionSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    /** A new rewarded-video SDK API object. */
    public static RewardedVideoApi createSessionListener() {
        return new RewardedVideoApi();
    }

    /** The Odnoklassniki session of the app. */
    public static OkAuthSession getOkSession(Context context) {
        return OkAuthSession.getInstance(context);
    }

    public static boolean isNetworkUrl(String url) {
        return URLUtil.isNetworkUrl(url);
    }

    /** "user@domain/resource" gives "user@domain"; a JID without resource is returned as is. */
    public static String getBareJid(String jid) {
        int slash = jid.indexOf('/');
        return slash < 0 ? jid : jid.substring(0, slash);
    }

    /** The user part of a JID ("42@domain/res" gives "42"), or "" when there is none. */
    public static String getUserId(String jid) {
        int at = jid.indexOf('@');
        return at <= 0 ? "" : jid.substring(0, at);
    }

    /** Chat text as shown: surrounding blanks dropped, runs of blank lines kept to one. */
    public static String formatMessageText(CharSequence text) {
        return text == null ? "" : text.toString().trim().replaceAll("\\n{3,}", "\n\n");
    }

    /**
     * One line per public field of the object ("name=value"), nested objects indented; for logs.
     */
    public static String toDebugString(Object o) {
        StringBuilder sb = new StringBuilder();
        appendDebug(sb, o, 0);
        return sb.toString();
    }

    private static void appendDebug(StringBuilder sb, Object o, int depth) {
        if (o == null || depth > 8 || o instanceof CharSequence || o instanceof Number || o instanceof Boolean
                || o instanceof Enum || o.getClass().getName().startsWith("java.")) {
            sb.append(o);
            return;
        }
        sb.append(o.getClass().getSimpleName()).append(" {");
        for (Field f : o.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            sb.append('\n');
            for (int i = 0; i <= depth; i++) {
                sb.append("  ");
            }
            sb.append(f.getName()).append('=');
            try {
                appendDebug(sb, f.get(o), depth + 1);
            } catch (IllegalAccessException e) {
                sb.append('?');
            }
        }
        sb.append(" }");
    }
}
