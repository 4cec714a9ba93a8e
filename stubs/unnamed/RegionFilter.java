// Stand-in for unnamed.RegionFilter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface RegionFilter {
    default void onReady(String p0) { }
}
