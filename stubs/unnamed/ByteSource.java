// Stand-in for unnamed.ByteSource (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ByteSource {
    default byte byteAt(int p0) { return 0; }
    default void onAdLoaded() { }
}
