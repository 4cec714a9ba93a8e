// Stand-in for Google Play services (GooglePlayServicesUtil, renamed into unnamed): services are missing.
package unnamed;

import android.content.Context;

public final class PlayServicesUtil {
    /** 0 = available; 1 = SERVICE_MISSING. */
    public static int getAvailabilityStatus(Context context) { return 1; }
}
