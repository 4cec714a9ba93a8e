// Stand-in for io.bidmachine.AdProcessCallback (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdProcessCallback {
    public void onBrokenCreativeEvent(java.util.Map p0) { }
    public void onNetworkViewabilityEvent(unnamed.ViewabilityEvent p0, unnamed.AdError p1) { }
    public void processFinished() { }
    public void processLoadFail(Object p0) { }
    public void processShowFail(Object p0) { }
    public void processShown() { }
}
