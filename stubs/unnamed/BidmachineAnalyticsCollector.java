// Stand-in for unnamed.BidmachineAnalyticsCollector (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BidmachineAnalyticsCollector {
    public unnamed.BidmachineAnalyticsCollector.PeriodTracker periodTracker;
    public unnamed.BidmachineEventTime generateEventTime(unnamed.BidmachineMediaPeriodId p0) { return null; }
    public void sendEvent(unnamed.BidmachineEventTime p0, int p1, unnamed.ListenerInvocation p2) { }
    public static class PeriodTracker {
        public unnamed.BidmachineMediaPeriodId readingPeriod;
    }
}
