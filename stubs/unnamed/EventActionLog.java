// Stand-in for unnamed.EventActionLog (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class EventActionLog {
    public EventActionLog(int p0, int p1) { }
}
