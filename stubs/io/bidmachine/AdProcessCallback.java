// Stand-in for io.bidmachine.AdProcessCallback (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdProcessCallback {
    public void processFinished() { }
    public void processLoadFail(unnamed.AdFailure p0) { }
    public void processShowFail(unnamed.AdFailure p0) { }
    public void processShown() { }
}
