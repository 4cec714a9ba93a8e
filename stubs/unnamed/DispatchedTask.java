// Stand-in for an SDK-internal class renamed into unnamed (an SDK broadcast task): does nothing.
package unnamed;

public class DispatchedTask implements Runnable {
    public DispatchedTask(int kind, Object first, Object second) {}
    @Override public void run() {}
}
