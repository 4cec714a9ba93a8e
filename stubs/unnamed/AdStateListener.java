// Stand-in for unnamed.AdStateListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface AdStateListener {
    default void onViewabilityChanged(unnamed.VisibilityTarget p0, unnamed.ViewabilityState p1) { }
    default void setUnifiedAdEnabled(boolean p0) { }
}
