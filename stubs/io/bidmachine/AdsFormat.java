// Stand-in for io.bidmachine.AdsFormat (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public enum AdsFormat {
    ;
    public static io.bidmachine.AdsFormat byRemoteName(String p0) { return null; }
    public String getRemoteName() { return null; }
}
