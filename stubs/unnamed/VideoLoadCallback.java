// Stand-in for unnamed.VideoLoadCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface VideoLoadCallback {
    default void onLoadStarted(unnamed.LoadTask p0, long p1, long p2, int p3) { }
    default void onVideoLoadFailed(unnamed.VideoLoader p0) { }
    default void onVideoLoaded(unnamed.VideoLoader p0, android.net.Uri p1) { }
}
