// Stand-in for unnamed.BidmachinePlayer (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BidmachinePlayer {
    public unnamed.BidmachineAnalyticsCollector analyticsCollector;
    public unnamed.BidmachinePlayer.Listeners listeners;
    public unnamed.BidmachineVideoSize videoSize;
    public void setVideoSurface(android.view.Surface p0) { }
    public static class Listeners {
        public void sendEvent(int p0, unnamed.BidmachineVideoSizeEvent p1) { }
    }
}
