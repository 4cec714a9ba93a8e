// Stand-in for io.bidmachine.AdResponseAdProcessCallback (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdResponseAdProcessCallback {
    public static Object g(unnamed.AdLoadTarget p0, unnamed.ProcessResult p1) { return null; }
    public static Object i(io.bidmachine.AdResponseAdProcessCallback p0, io.bidmachine.AdResponse p1) { return null; }
    public static Object l(unnamed.AdLoadTarget p0, io.bidmachine.AdResponse p1) { return null; }
}
