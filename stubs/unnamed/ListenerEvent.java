// Stand-in for unnamed.ListenerEvent (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ListenerEvent {
    default void applyConfig(Object p0, unnamed.EventFlags p1) { }
}
