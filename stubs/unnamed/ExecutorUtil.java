// Stand-in for unnamed.ExecutorUtil (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ExecutorUtil {
    public static void shutdown(java.util.concurrent.ExecutorService p0) { }
}
