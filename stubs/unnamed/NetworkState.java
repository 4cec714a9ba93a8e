// Stand-in for an SDK-internal class renamed into unnamed (media3 DefaultBandwidthMeter state).
package unnamed;

import android.content.Context;

public class NetworkState {
    public Context context;
    public int networkType;
    public boolean resetOnNetworkTypeChange;
    public String countryCode;
    public long bitrateEstimate;
    public Object clock;
    public int streamCount;
    public long sampleStartTimeMs;
    public long sampleBytesTransferred;
    public long totalBytesTransferred;
    public long totalElapsedTimeMs;
    public CounterState slidingPercentile = new CounterState();

    public long initialBitrateEstimate(int networkType) { return 1_000_000L; }
    public void notifyBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate) {}
}
