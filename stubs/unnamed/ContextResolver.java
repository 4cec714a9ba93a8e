// Stand-in for unnamed.ContextResolver (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ContextResolver {
    public static android.content.Context resolve(android.content.Context p0, Object p1) { return null; }
}
