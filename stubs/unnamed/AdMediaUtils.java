// Stand-in for unnamed.AdMediaUtils (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdMediaUtils {
    public static long constrain(long p0, long p1, long p2) { return 0; }
}
