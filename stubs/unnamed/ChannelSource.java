// Stand-in for unnamed.ChannelSource (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ChannelSource {
    default void onPreFilterApply() { }
    default java.nio.channels.FileChannel openChannel() throws java.io.IOException { return null; }
}
