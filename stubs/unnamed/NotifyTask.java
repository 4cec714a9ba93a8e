// Stand-in for unnamed.NotifyTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class NotifyTask implements Runnable {
    public NotifyTask(int p0, unnamed.EventRouter p1, unnamed.NotifyItem p2) { }
    public void run() { }
}
