// Stand-in for io.bidmachine.iab.vast.activity.VastView (BidMachine SDK, IAB MRAID/VAST renderer): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.iab.vast.activity;

public class VastView {
    public Object u;
    public Object w;
    public void k(Object p0, Object p1, unnamed.AdViewError p2) { }
}
