// Stand-in for unnamed.MultiConcat (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MultiConcat {
    public static Object of(String p0, Object p1, String p2, Object p3) { return null; }
}
