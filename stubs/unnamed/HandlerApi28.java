// Stand-in for unnamed.HandlerApi28 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class HandlerApi28 {
    public static Object createAsync(android.os.Looper p0) { return null; }
}
