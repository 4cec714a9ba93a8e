// Stand-in for unnamed.PlayerUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerUtil {
    public static int sdkInt;
    public static void markSurfaceRendered(android.view.Surface p0) { }
}
