// Stand-in for unnamed.NetworkParamsSource (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface NetworkParamsSource {
    default String getFromNetworkParams(String p0) { return null; }
    default java.util.Map obtainNetworkParams() { return null; }
}
