// Stand-in for unnamed.FailureTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FailureTask {
    public FailureTask(unnamed.AdListenerBridge p0, unnamed.AdFailure p1, int p2) { }
}
