// Stand-in for unnamed.TrackNameSource (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface TrackNameSource {
    default void onMoved(int p0, int p1) { }
}
