// Stand-in for unnamed.RootInsets (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class RootInsets {
    public static unnamed.InsetsCompat get(android.view.View p0) { return null; }
}
