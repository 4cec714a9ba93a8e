// Stand-in for an SDK-internal class renamed into unnamed (an SDK runnable bound to an activity; BaseActivity keeps one): does nothing.
package unnamed;

public class ActivityRunnable implements Runnable {
    public ActivityRunnable(Object activity) {}
    public ActivityRunnable(Object activity, int kind) {}
    @Override public void run() {}
}
