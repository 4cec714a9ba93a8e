// Stand-in for unnamed.ServiceConnectTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ServiceConnectTask {
    public ServiceConnectTask() { }
    public ServiceConnectTask(unnamed.ServiceClient p0) { }
    public void executeOnExecutor(java.util.concurrent.Executor p0, Object p1, Object p2, unnamed.ServiceClient p3, Object p4, Boolean p5) { }
}
