// Stand-in for Google Play services' GoogleApiClient (renamed into unnamed; b() = disconnect):
// connecting always fails without a resolution, so the app stays signed out.
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public class GoogleApiClient {
    final ConnectionFailedListener failedListener;

    GoogleApiClient(ConnectionCallbacks callbacks, ConnectionFailedListener failedListener) {
        this.failedListener = failedListener;
    }

    public void connect() {
        if (failedListener != null) {
            failedListener.onConnectionFailed(new ConnectionResult());
        }
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
    }

    public void b() {
    }
}
