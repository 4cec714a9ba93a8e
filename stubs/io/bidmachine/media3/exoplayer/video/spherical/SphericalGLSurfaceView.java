// Stand-in for io.bidmachine.media3.exoplayer.video.spherical.SphericalGLSurfaceView (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.exoplayer.video.spherical;

public class SphericalGLSurfaceView {
    public java.util.concurrent.CopyOnWriteArrayList b = new java.util.concurrent.CopyOnWriteArrayList();
    public android.graphics.SurfaceTexture h;
    public android.view.Surface i;
}
