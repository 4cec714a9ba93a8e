// Stand-in for io.bidmachine.BidMachineAd (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class BidMachineAd {
    public static Object a(io.bidmachine.BidMachineAd p0, String p1) { return null; }
}
