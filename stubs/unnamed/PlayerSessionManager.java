// Stand-in for unnamed.PlayerSessionManager (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerSessionManager {
    public String getSessionId(unnamed.PlayerTimeline p0, unnamed.PlayerMediaPeriodId p1) { return null; }
}
