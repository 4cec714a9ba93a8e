// Stand-in for unnamed.FitSystemWindowsApi29 (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FitSystemWindowsApi29 {
    public static void compute(android.view.ViewGroup p0, android.graphics.Rect p1, android.graphics.Rect p2) { }
}
