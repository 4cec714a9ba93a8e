// Stand-in for an SDK-internal class renamed into unnamed (media3 spherical view's video surface listener).
package unnamed;

public class SurfaceListenerWrapper {
    public SphericalRenderer renderer;
}
