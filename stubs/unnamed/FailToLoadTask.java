// Stand-in for unnamed.FailToLoadTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FailToLoadTask {
    public FailToLoadTask(io.bidmachine.rendering.ad.view.AdView p0, unnamed.AdFailure p1, int p2) { }
}
