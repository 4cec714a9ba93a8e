// Stand-in for unnamed.ValueFlow (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ValueFlow {
    default Object collect(unnamed.ValueCollector p0, unnamed.SuspendContinuation p1) { return null; }
}
