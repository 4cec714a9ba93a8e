// Stand-in for io.bidmachine.protobuf.AdCachePlacementControl (BidMachine SDK, protobuf messages): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine.protobuf;

public class AdCachePlacementControl {
    public int getMaxCacheSize() { return 0; }
    public int getMaxRetainCount() { return 0; }
}
