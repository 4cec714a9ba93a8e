// Stand-in for unnamed.AdLog (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdLog {
    public static void debug(String p0) { }
    public static void debug(String p0, unnamed.LogMessage p1) { }
}
