// Stand-in for unnamed.AdLogger (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdLogger {
    public static void log(Object p0, String p1, boolean p2) { }
    public static void log(Object p0, String p1, boolean p2, unnamed.AdFailure p3) { }
}
