// Stand-in for unnamed.EventChannelListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface EventChannelListener {
    default void onIntEvent(unnamed.EventChannel p0, int p1) { }
    default void onLongEvent(unnamed.EventChannel p0, long p1) { }
    default void onTextEvent(unnamed.EventChannel p0, String p1) { }
}
