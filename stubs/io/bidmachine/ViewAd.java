// Stand-in for io.bidmachine.ViewAd (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class ViewAd {
}
