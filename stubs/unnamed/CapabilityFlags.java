// Stand-in for unnamed.CapabilityFlags (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CapabilityFlags {
    public static int create(int p0, int p1, int p2, int p3) { return 0; }
}
