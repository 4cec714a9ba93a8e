// Stand-in for an SDK-internal class renamed into unnamed (an ad SDK's video surface binder): binds nothing.
package unnamed;

public class SurfaceAdsHelper {
    public static void bindSurface(SurfaceAdsHelper helper, android.view.SurfaceView view, DispatchRunnable onReady) {}
}
