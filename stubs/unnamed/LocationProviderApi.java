// Stand-in for Google Play services location (FusedLocationProviderApi, renamed into unnamed): no last location.
package unnamed;

import android.location.Location;

public class LocationProviderApi {
    public static Location getLastLocation(ApiClient client) { return null; }
}
