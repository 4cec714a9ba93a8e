// Stand-in for unnamed.ValueUtils (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ValueUtils {
    public static String DEFAULT_TAG;
    public static boolean areEqual(Object p0, Integer p1) { return false; }
}
