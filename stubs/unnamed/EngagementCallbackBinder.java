// Stand-in for unnamed.EngagementCallbackBinder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class EngagementCallbackBinder {
    public void onGreatestScrollPercentageIncreased(int p0, android.os.Bundle p1) { }
    public void onSessionEnded(boolean p0, android.os.Bundle p1) { }
    public void onVerticalScrollEvent(boolean p0, android.os.Bundle p1) { }
}
