// Stand-in for io.bidmachine.iab.view.CloseableLayout (BidMachine SDK, IAB MRAID/VAST renderer): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.iab.view;

public class CloseableLayout {
    public unnamed.CloseClickListener f;
    public CloseableLayout() { }
    public CloseableLayout(android.content.Context p0) { }
}
