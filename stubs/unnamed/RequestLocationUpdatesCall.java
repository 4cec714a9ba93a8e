// Stand-in for Google Play services location (the requestLocationUpdates API call, renamed into unnamed): never delivers an update.
package unnamed;

import com.google.android.gms.location.LocationRequest;

public class RequestLocationUpdatesCall {
    public RequestLocationUpdatesCall(ApiClient client, LocationRequest request, LocationUpdateListener listener) {}
}
