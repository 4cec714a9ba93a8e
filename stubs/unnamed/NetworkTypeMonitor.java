// Stand-in for an SDK-internal class renamed into unnamed (media3 NetworkTypeObserver): keeps the last network type.
package unnamed;

public class NetworkTypeMonitor {
    public int networkType;

    public static void updateNetworkType(int type, NetworkTypeMonitor monitor) { monitor.networkType = type; }
}
