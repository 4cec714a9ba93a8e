// Stand-in for io.bidmachine.NetworkRegistry (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class NetworkRegistry {
    public static void b(io.bidmachine.NetworkRegistryCallback p0) { }
}
