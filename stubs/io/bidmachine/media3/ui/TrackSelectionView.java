// Stand-in for io.bidmachine.media3.ui.TrackSelectionView (BidMachine SDK, its bundled media3 player copy): only the members the app code names; media does nothing.
package io.bidmachine.media3.ui;

public class TrackSelectionView {
    public android.view.View d;
    public android.view.View e;
    public io.bidmachine.media3.ui.TrackSelectionView.G g;
    public java.util.HashMap h = new java.util.HashMap();
    public boolean i;
    public boolean j;
    public boolean m;
    public void a() { }
    public static class G {
        public int size() { return 0; }
    }
}
