// Stand-in for unnamed.ViewabilityListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ViewabilityListener {
    default void onViewabilityEvent(unnamed.ViewabilityEvent p0) { }
    default void onViewabilityEvent(unnamed.VisibilityTarget p0) { }
    default void onViewabilityEventWithPayload(unnamed.ViewabilityEvent p0, unnamed.PolynomialBase p1) { }
    default void onViewabilityShown() { }
}
