// Stand-in for unnamed.PlayerTimeline (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PlayerTimeline {
    public void getPeriodByUid(Object p0, unnamed.PeriodInfo p1) { }
    public boolean isEmpty() { return false; }
}
