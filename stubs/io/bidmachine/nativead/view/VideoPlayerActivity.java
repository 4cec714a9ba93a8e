// Stand-in for io.bidmachine.nativead.view.VideoPlayerActivity (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.nativead.view;

public class VideoPlayerActivity {
    public io.bidmachine.nativead.view.VideoPlayerActivity.C c;
    public Object d;
    public static int e;
    public void finish() { }
    public void runOnUiThread(unnamed.ActivityRunnable p0) { }
    public static class C {
        public int getCurrentPosition() { return 0; }
        public boolean isPlaying() { return false; }
    }
}
