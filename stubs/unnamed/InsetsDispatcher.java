// Stand-in for unnamed.InsetsDispatcher (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InsetsDispatcher {
    public static unnamed.InsetsCompat dispatch(android.view.View p0, unnamed.InsetsCompat p1) { return null; }
}
