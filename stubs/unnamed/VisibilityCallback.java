// Stand-in for unnamed.VisibilityCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface VisibilityCallback {
    default int score(Object p0) { return 0; }
}
