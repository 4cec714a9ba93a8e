// Stand-in for Google Play services location (GoogleApiClient.ConnectionCallbacks, renamed into unnamed): only the members the app code names.
package unnamed;

import android.os.Bundle;

public interface ApiConnectionCallbacks {
    void onConnected(Bundle bundle);

    void onConnectionSuspended(int cause);
}
