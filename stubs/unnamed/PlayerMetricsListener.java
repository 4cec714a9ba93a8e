// Stand-in for unnamed.PlayerMetricsListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerMetricsListener extends unnamed.PlayerAnalyticsListener {
    public unnamed.FormatChange pendingAudioFormat;
    public unnamed.FormatChange pendingTextFormat;
    public unnamed.FormatChange pendingVideoFormat;
    public unnamed.PlayerSessionManager sessionManager;
    public void onEvents(unnamed.PlayerController p0, unnamed.AnalyticsEvents p1) { }
}
