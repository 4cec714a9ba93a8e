// Stand-in for an SDK-internal class renamed into unnamed (media3 DefaultBandwidthMeter network-type listener).
package unnamed;

import java.lang.ref.WeakReference;

public class RequestHolder {
    public WeakReference<WeakRequestRef> meterRef;
    public NetworkTypeSource networkTypeObserver;

    public interface NetworkTypeSource {
        int getNetworkType();
    }
}
