// Stand-in for the support library's android.support.v4.content.WakefulBroadcastReceiver (no wake lock is held).
package android.support.v4.content;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
    public static ComponentName startWakefulService(Context context, Intent intent) { return context.startService(intent); }
    public static boolean completeWakefulIntent(Intent intent) { return true; }
}
