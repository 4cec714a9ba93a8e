// Stand-in for io.bidmachine.NetworkConfig (BidMachine ads SDK): only the members the app code names; ads never load (no fill), calls do nothing.
package io.bidmachine;

public class NetworkConfig {
    public java.util.Map networkParams = new java.util.HashMap();
    public java.util.Map typedMediationConfigs = new java.util.HashMap();
    public Object getNetworkKey() { return null; }
    public java.util.Map prepareTypedMediationConfig(java.util.Map p0) { return null; }
}
