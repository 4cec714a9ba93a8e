// Stand-in for unnamed.FrameRenderControl (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class FrameRenderControl {
    public long latestInputTimeUs;
    public unnamed.TimedQueue offsetChanges;
    public unnamed.TimedQueue sizeChanges;
    public unnamed.LongQueue timestamps;
    public FrameRenderControl(unnamed.RendererCallback p0, unnamed.FrameReleaseControl p1) { }
}
