// Stand-in for unnamed.EngagementSignalsListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface EngagementSignalsListener {
    default void onGreatestScrollPercentageIncreased(int p0, android.os.Bundle p1) { }
    default void onSessionEnded(boolean p0, android.os.Bundle p1) { }
    default void onVerticalScrollEvent(boolean p0, android.os.Bundle p1) { }
}
