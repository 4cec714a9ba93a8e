// Stand-in for unnamed.EmbeddedSessionManager (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class EmbeddedSessionManager {
    public String getSessionId(unnamed.EmbeddedTimeline p0, unnamed.EmbeddedMediaPeriodId p1) { return null; }
}
