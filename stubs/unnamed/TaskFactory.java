// Stand-in for unnamed.TaskFactory (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface TaskFactory<T> {
    default Runnable createRunnable(Object p0) { return null; }
    default Runnable createTask(Object p0) { return null; }
}
