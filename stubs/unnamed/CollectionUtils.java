// Stand-in for unnamed.CollectionUtils (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CollectionUtils {
    public static unnamed.TimedCueGroup getLast(java.util.ArrayList p0) { return null; }
}
