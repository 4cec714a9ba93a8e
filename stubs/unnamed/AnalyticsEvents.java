// Stand-in for the media3 AnalyticsListener.Events renamed into unnamed (CallbackDispatcher2 names it ClubInfoSubscribeCallback, a name R8 gave to several unrelated classes): holds nothing.
package unnamed;

public class AnalyticsEvents {
    public AnalyticsEvents(Object flags, Object eventTimes) { }
}
