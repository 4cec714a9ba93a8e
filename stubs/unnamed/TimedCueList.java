// Stand-in for unnamed.TimedCueList (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TimedCueList {
    public TimedCueList(java.util.ArrayList p0, long p1, long p2) { }
}
