// Stand-in for Google Play services location (GoogleApiClient, renamed into unnamed): Play services are missing, so it never connects.
package unnamed;

public class ApiClient {
    public void connect() {}

    public void disconnect() {}

    public boolean isConnected() { return false; }

    /** Runs an API call; with no connection nothing happens. */
    public Object execute(Object call) { return call; }
}
