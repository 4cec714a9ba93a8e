// Stand-in for unnamed.StateTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class StateTask {
    public StateTask(unnamed.AdListenerBridge p0, int p1) { }
}
