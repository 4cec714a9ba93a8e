// Stand-in for unnamed.FirstFrameListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface FirstFrameListener {
    default void onRenderedFirstFrame() { }
    default void throwResult(Object p0) { }
}
