// Stand-in for unnamed.LogMessage (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class LogMessage {
    public LogMessage(String p0, Object[] p1, int p2) { }
}
