// Stand-in for Google Play services' GoogleApiClient.ConnectionCallbacks (renamed into unnamed).
package unnamed;

import android.os.Bundle;

public interface ConnectionCallbacks {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);
}
