// Stand-in for unnamed.InsetsListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface InsetsListener {
    default void close() { }
    default unnamed.InsetsCompat onApplyWindowInsets(android.view.View p0, unnamed.InsetsCompat p1) { return null; }
    default unnamed.InsetsSnapshot onApplyWindowInsets(android.view.View p0, unnamed.InsetsSnapshot p1) { return null; }
}
