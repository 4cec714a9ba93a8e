// Stand-in for androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public java.util.concurrent.CopyOnWriteArrayList b = new java.util.concurrent.CopyOnWriteArrayList();
    public android.graphics.SurfaceTexture h;
    public android.view.Surface i;
}
