// Stand-in for unnamed.BreadcrumbWriteTask (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class BreadcrumbWriteTask {
    public BreadcrumbWriteTask(unnamed.CrashSession p0, long p1, String p2, int p3) { }
}
