// Stand-in for io.bidmachine.iab.vast.activity.VastActivity (BidMachine SDK, IAB MRAID/VAST renderer): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.iab.vast.activity;

public class VastActivity {
    public unnamed.VastAdSession f;
}
