// Stand-in for unnamed.ValueTransform (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ValueTransform {
    default boolean evaluate(int p0, int p1, int p2, int p3, int p4) { return false; }
}
