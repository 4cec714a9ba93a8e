// Stand-in for io.bidmachine.NetworkConfigParams (BidMachine ads SDK): only the members the app code names; no logic.
package io.bidmachine;

public interface NetworkConfigParams {
    default java.util.EnumMap obtainNetworkMediationConfigs(io.bidmachine.AdsFormat[] p0) { return null; }
    default String removeFromNetworkParams(String p0) { return null; }
}
