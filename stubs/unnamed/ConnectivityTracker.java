// Stand-in for an SDK-internal class renamed into unnamed (an SDK connectivity monitor).
package unnamed;

public class ConnectivityTracker {
    public static final String TAG = "ConnectivityTracker";

    public Object readNetworkState() { return null; }
    public void setState(Object state) {}
}
