// Stand-in for unnamed.RendererCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class RendererCallback {
    public RendererCallback(unnamed.PlaybackPipeline p0) { }
}
