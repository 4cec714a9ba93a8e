// Stand-in for io.bidmachine.NetworkAdapter (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class NetworkAdapter {
    public Object getAdapterVersion() { return null; }
    public Object obtainNetworkSdkVersion() { return null; }
}
