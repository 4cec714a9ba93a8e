// Stand-in for unnamed.SchedulerTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SchedulerTask {
    public SchedulerTask(unnamed.EventScheduler p0, unnamed.EventContext p1, unnamed.EventRecord p2, int p3) { }
}
