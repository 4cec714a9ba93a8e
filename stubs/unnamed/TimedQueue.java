// Stand-in for unnamed.TimedQueue (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TimedQueue {
    public void add(long p0, Object p1) { }
    public Long pollFirst() { return null; }
    public int size() { return 0; }
}
