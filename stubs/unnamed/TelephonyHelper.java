// Stand-in for an SDK-internal class renamed into unnamed (media3 NetworkTypeObserver's API 31 telephony check): reports plain 4G.
package unnamed;

import android.content.Context;

public final class TelephonyHelper {
    public static void resolveMobileType(Context context, NetworkTypeMonitor monitor) { NetworkTypeMonitor.updateNetworkType(5, monitor); }
}
