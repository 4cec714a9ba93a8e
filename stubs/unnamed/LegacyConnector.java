// Stand-in for unnamed.LegacyConnector (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class LegacyConnector {
    public LegacyConnector() { }
    public LegacyConnector(android.content.Context p0, android.content.ComponentName p1, unnamed.ConnectorConfig p2) { }
}
