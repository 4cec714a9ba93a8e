// Stand-in for unnamed.AdViewTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdViewTask {
    public AdViewTask(io.bidmachine.rendering.ad.view.AdView p0, int p1) { }
}
