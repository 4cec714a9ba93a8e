// Stand-in for unnamed.CallbackTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class CallbackTask implements Runnable {
    public CallbackTask(unnamed.ShootOutPlayCallback p0, unnamed.TaskCallback p1, boolean p2, int p3) { }
    public void run() { }
}
