// Stand-in for unnamed.VastListenerTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class VastListenerTask {
    public VastListenerTask(unnamed.VastListener p0, int p1) { }
}
