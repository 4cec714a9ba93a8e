// Stand-in for unnamed.EmbeddedMetricsListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class EmbeddedMetricsListener extends unnamed.EmbeddedAnalyticsListener {
    public unnamed.FormatChange pendingAudioFormat;
    public unnamed.FormatChange pendingTextFormat;
    public unnamed.FormatChange pendingVideoFormat;
    public unnamed.EmbeddedSessionManager sessionManager;
    public void onEvents(unnamed.Player p0, unnamed.AnalyticsEvents p1) { }
}
