// Stand-in for Google Play services' GoogleApiClient.OnConnectionFailedListener (renamed into unnamed).
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener {
    void onConnectionFailed(ConnectionResult result);
}
