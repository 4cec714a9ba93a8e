// Stand-in for an ads SDK's device id lookup (renamed into unnamed): it has no id of its own.
package unnamed;

import android.content.Context;

public final class DeviceIdProvider {
    public static String getDeviceId(Context context) {
        return null;
    }
}
