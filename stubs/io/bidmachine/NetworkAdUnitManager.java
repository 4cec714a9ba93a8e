// Stand-in for io.bidmachine.NetworkAdUnitManager (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class NetworkAdUnitManager {
    public void notifyNetworkAuctionResult(Object p0) { }
    public void notifyNetworkClearAuction() { }
}
