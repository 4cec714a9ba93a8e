// Stand-in for unnamed.EventErrorLog (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class EventErrorLog {
    public EventErrorLog(int p0, unnamed.BidError p1, int p2) { }
}
