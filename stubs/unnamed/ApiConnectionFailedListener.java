// Stand-in for Google Play services location (GoogleApiClient.OnConnectionFailedListener, renamed into unnamed): only the members the app code names.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ApiConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
