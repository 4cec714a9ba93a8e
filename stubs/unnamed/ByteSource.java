// Stand-in for unnamed.ByteSource (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ByteSource {
    default byte byteAt(int p0) { return 0; }
    public static class NetworkConfig {
        public int networkParams;
        public unnamed.ByteSource.TypedMediationConfigs typedMediationConfigs;
        public java.util.Map prepareTypedMediationConfig(java.util.Map p0) { return null; }
    }
    public static class AdsFormat {
        public static unnamed.ByteSource.AdsFormat byRemoteName(String p0) { return null; }
        public Object getRemoteName() { return null; }
    }
    public static class PlayersListAdapter {
        public android.widget.Filter getFilter() { return null; }
        public void sort(java.util.Comparator p0) { }
    }
    public static class VastView {
        public Object u;
        public Object w;
        public void k(Object p0, Object p1, unnamed.AdViewError p2) { }
    }
    public static class TypedMediationConfigs {
        public java.util.List get(String p0) { return null; }
    }
}
