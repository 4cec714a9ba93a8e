// Stand-in for unnamed.AnalyticsConnectorImpl (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AnalyticsConnectorImpl extends unnamed.AnalyticsConnector {
    public void logEvent(String p0, String p1, android.os.Bundle p2) { }
}
