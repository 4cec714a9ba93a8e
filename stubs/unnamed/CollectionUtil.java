// Stand-in for unnamed.CollectionUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CollectionUtil {
    public static java.util.ArrayList toArrayList(java.util.List p0) { return null; }
}
