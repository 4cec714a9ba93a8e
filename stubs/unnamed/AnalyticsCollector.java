// Stand-in for unnamed.AnalyticsCollector (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AnalyticsCollector {
    public unnamed.AnalyticsCollector.PeriodTracker periodTracker;
    public unnamed.EventTime generateEventTime(unnamed.MediaPeriodId p0) { return null; }
    public void sendEvent(unnamed.EventTime p0, int p1, unnamed.ListenerInvocation p2) { }
    public static class PeriodTracker {
        public unnamed.MediaPeriodId readingPeriod;
    }
}
