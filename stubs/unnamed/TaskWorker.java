// Stand-in for unnamed.TaskWorker (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TaskWorker {
    public void submit(unnamed.BreadcrumbWriteTask p0) { }
    public com.google.android.gms.tasks.Task submitTask(unnamed.UncaughtExceptionTask p0) { return null; }
}
