// Stand-in for unnamed.Concat (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class Concat {
    public static Object of(String p0, Object p1) { return null; }
}
