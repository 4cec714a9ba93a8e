// Stand-in for io.bidmachine.AdsType (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class AdsType {
    public String name() { return null; }
}
