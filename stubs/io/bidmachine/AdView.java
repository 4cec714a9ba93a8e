// Stand-in for io.bidmachine.AdView (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdView {
    public io.bidmachine.AdView.Listener externalListener;
    public void performShow() { }
    public static class Listener {
        public void onAdClicked(io.bidmachine.AdView p0) { }
        public void onAdExpired(io.bidmachine.AdView p0) { }
        public void onAdImpression(io.bidmachine.AdView p0) { }
        public void onAdLoadFailed(io.bidmachine.AdView p0, unnamed.AdError p1) { }
        public void onAdLoaded(io.bidmachine.AdView p0) { }
        public void onAdShowFailed(io.bidmachine.AdView p0, unnamed.AdError p1) { }
    }
}
