// Stand-in for io.bidmachine.AdResponse (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdResponse {
    public boolean canCache() { return false; }
    public io.bidmachine.AdRequestParameters getAdRequestParameters() { return null; }
    public int getPrice() { return 0; }
    public unnamed.ResponseStatus getStatus() { return null; }
    public Object getWinnerNetworkAdUnit() { return null; }
    public void notifyExpired(boolean p0) { }
    public void release() { }
    public void setStatus(unnamed.ResponseStatus p0) { }
}
