// Stand-in for io.bidmachine.NetworkRegistry (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class NetworkRegistry {
    public static void a(android.content.Context p0, String p1, io.bidmachine.NetworkRegistryCallback p2) { }
    public static void b(io.bidmachine.NetworkRegistryCallback p0) { }
}
