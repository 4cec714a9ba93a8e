// Stand-in for io.bidmachine.AdCridThreadHandler (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdCridThreadHandler {
    public static void a(io.bidmachine.AdCridThreadHandler p0) { }
}
