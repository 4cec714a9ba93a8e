// Stand-in for unnamed.PlayerImpl (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerImpl extends unnamed.Player {
    public static int DEFAULT_STATE;
    public unnamed.AnalyticsCollector analyticsCollector;
    public unnamed.PlayerImpl.Listeners listeners;
    public int maskingWindowIndex;
    public long maskingWindowPositionMs;
    public unnamed.PlayerImpl.MediaSourceHolders mediaSourceHolders;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingOperationAcks;
    public unnamed.PeriodInfo period;
    public unnamed.PlayerImpl.PlaybackState playbackState;
    public unnamed.VideoSize videoSize;
    public Object getState() { return null; }
    public void setVideoSurface(android.view.Surface p0) { }
    public void updatePlaybackState(unnamed.PlaybackState p0, int p1, boolean p2, int p3, long p4, int p5, boolean p6) { }
    public static class Listeners {
        public void sendEvent(int p0, unnamed.VideoSizeEvent p1) { }
    }
    public static class PlaybackState {
        public unnamed.PeriodId periodId;
        public long positionUs;
        public unnamed.Timeline2 timeline;
    }
    public static class MediaSourceHolders {
        public unnamed.MediaSourceEntry get(int p0) { return null; }
        public int size() { return 0; }
    }
}
