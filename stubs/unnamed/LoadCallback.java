// Stand-in for unnamed.LoadCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface LoadCallback {
    default void onLoadCanceled(unnamed.LoadTask p0, long p1, long p2, boolean p3) { }
    default void onLoadCompleted(unnamed.LoadTask p0, long p1, long p2) { }
    default unnamed.LoadErrorAction onLoadError(unnamed.LoadTask p0, long p1, long p2, java.io.IOException p3, int p4) { return null; }
}
