// Stand-in for unnamed.ReferrerTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ReferrerTask implements Runnable {
    public ReferrerTask(int p0, int p1, unnamed.MultiRoleAdapter p2) { }
    public void run() { }
}
