// Stand-in for io.bidmachine.AdRequestParameters (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdRequestParameters {
    public io.bidmachine.AdRequestParameters.AdsType getAdsType() { return null; }
    public boolean isParametersMatched(io.bidmachine.AdRequestParameters p0) { return false; }
    public static class AdsType {
        public String getName() { return null; }
    }
}
