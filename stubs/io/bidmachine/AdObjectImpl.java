// Stand-in for io.bidmachine.AdObjectImpl (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdObjectImpl {
    public io.bidmachine.AdObjectImpl.AdProcessCallback getAdProcessCallback() { return null; }
    public io.bidmachine.AdObjectImpl.UnifiedAd getUnifiedAd() { return null; }
    public static class AdProcessCallback {
        public void onVisibilityTrackerViewabilityEvent(unnamed.VisibilityTarget p0, Object p1) { }
    }
    public static class UnifiedAd {
        public void e(boolean p0) { }
    }
}
