// Stand-in for unnamed.PendingCounter (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class PendingCounter {
    public boolean finished;
    public Object lock;
    public long pendingCount;
    public void complete() { }
    public void fail(IllegalStateException p0) { }
}
