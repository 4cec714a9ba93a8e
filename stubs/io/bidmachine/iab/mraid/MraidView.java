// Stand-in for io.bidmachine.iab.mraid.MraidView (BidMachine SDK, IAB MRAID/VAST renderer): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.iab.mraid;

public class MraidView {
    public boolean E;
    public static int J;
    public io.bidmachine.iab.mraid.MraidView.J j;
    public io.bidmachine.iab.view.CloseableLayout k;
    public unnamed.MraidViewCallback o;
    public unnamed.AdEventTracker p;
    public Object q;
    public boolean u;
    public android.content.Context getContext() { return null; }
    public void h(unnamed.OrientationSpec p0) { }
    public void i(Object p0, boolean p1) { }
    public void j(boolean p0) { }
    public void k() { }
    public void l() { }
    public void n() { }
    public android.content.Context p() { return null; }
    public void setLoadingVisible(boolean p0) { }
    public static class J {
        public boolean isActive() { return false; }
    }
}
