// Stand-in for unnamed.OwnerObserver (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface OwnerObserver {
    default void onInserted(int p0, int p1) { }
    default void onOwnerChanged(Object p0) { }
}
