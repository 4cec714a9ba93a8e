// Stand-in for unnamed.Provider (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface Provider {
    default void onScrolled() { }
    default unnamed.ItemList selectTracks(int p0, unnamed.FormatGroup p1, int[] p2) { return null; }
}
