// Stand-in for unnamed.ListenerTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ListenerTask implements Runnable {
    public ListenerTask(int p0, Object p1, Object p2) { }
    public void run() { }
}
