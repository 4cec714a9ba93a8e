// Stand-in for io.bidmachine.iab.mraid.MraidWebView (BidMachine SDK, IAB MRAID/VAST renderer): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.iab.mraid;

public class MraidWebView {
}
