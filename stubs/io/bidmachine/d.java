// Stand-in for io.bidmachine.d (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class d {
    public Object a;
    public java.util.ArrayList b;
    public static io.bidmachine.d a() { return null; }
    public static class d {
        public static io.bidmachine.protobuf.AdCachePlacementControl get(String p0) { return null; }
    }
}
