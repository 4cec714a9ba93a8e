// Stand-in for io.bidmachine.iab.mraid.MraidAdView (BidMachine SDK, IAB MRAID/VAST renderer): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.iab.mraid;

public class MraidAdView {
    public io.bidmachine.iab.mraid.MraidAdView.O o;
    public static class O {
        public void A(io.bidmachine.iab.mraid.MraidAdView p0, String p1) { }
    }
}
