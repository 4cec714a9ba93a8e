// Stand-in for unnamed.ListUpdateListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ListUpdateListener {
    default java.util.List getCues(long p0) { return null; }
    default void onRemoved(int p0, int p1) { }
}
