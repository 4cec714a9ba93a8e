// Stand-in for io.bidmachine.iab.view.CloseableLayout (BidMachine SDK, IAB MRAID/VAST renderer): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.iab.view;

public class CloseableLayout extends android.widget.FrameLayout {
    public unnamed.CloseClickListener f;
    public CloseableLayout(android.content.Context p0) { super(p0); }
    public void addView(io.bidmachine.iab.mraid.MraidWebView p0) { }
    public void setCloseClickListener(io.bidmachine.iab.mraid.MraidView p0) { }
}
