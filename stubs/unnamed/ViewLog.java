// Stand-in for unnamed.ViewLog (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ViewLog {
    public static void log(Object p0, String p1, boolean p2) { }
    public static void log(Object p0, String p1, boolean p2, unnamed.ViewabilityEvent p3) { }
}
