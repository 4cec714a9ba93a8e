// Stand-in for io.bidmachine.nativead.view.VideoPlayerActivity (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity extends android.app.Activity {
    public io.bidmachine.nativead.view.VideoPlayerActivity.C c;
    public D d;
    public static int e;
    public static class C {
        public int getCurrentPosition() { return 0; }
        public boolean isPlaying() { return false; }
    }
    /** The player's position reporter. */
    public static class D {
        public void n(int position, boolean completed) { }
    }
}
