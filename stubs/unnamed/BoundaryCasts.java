// Stand-in for unnamed.BoundaryCasts (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BoundaryCasts {
    public static <R> R castTo(Class p0, Object p1) { return null; }
}
