// Stand-in for unnamed.TaskUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TaskUtil {
    public static void await(com.google.android.gms.tasks.Task p0) throws java.util.concurrent.TimeoutException { }
}
