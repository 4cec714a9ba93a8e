// Stand-in for io.bidmachine.AdRequest (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdRequest {
    public static Object a(String p0, Double p1) { return null; }
    public static Object d(io.bidmachine.NetworkConfig p0, String p1) { return null; }
    public void processApiRequestFail(unnamed.BidError p0) { }
    public void processApiRequestLoadedFail(Object p0, unnamed.ApiError p1) { }
    public void processApiRequestSuccess(io.bidmachine.AdResponse p0) { }
    public void setAuctionUrl(Object p0) { }
}
