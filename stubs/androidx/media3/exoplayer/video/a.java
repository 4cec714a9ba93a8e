// Stand-in for androidx.media3.exoplayer.video.a (AndroidX Media3 player): only the members the app code names; media does nothing.
package androidx.media3.exoplayer.video;

public class a {
    public unnamed.VideoEventDispatcher I0;
    public android.view.Surface T0;
    public boolean W0;
    public void D0(int p0, int p1) { }
}
