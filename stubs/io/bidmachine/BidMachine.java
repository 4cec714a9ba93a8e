// Stand-in for io.bidmachine.BidMachine (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class BidMachine {
    public static Object c(String p0, java.util.List p1) { return null; }
}
