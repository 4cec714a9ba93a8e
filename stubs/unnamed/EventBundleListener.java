// Stand-in for unnamed.EventBundleListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface EventBundleListener {
    default long getEventTime(int p0) { return 0; }
    default int getEventTimeCount() { return 0; }
    default int getNextEventTimeIndex(long p0) { return 0; }
    default void onEvent(android.os.Bundle p0) { }
}
