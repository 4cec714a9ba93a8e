// Stand-in for unnamed.SimpleExecutor (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class SimpleExecutor implements java.util.concurrent.Executor {
    public SimpleExecutor(int p0) { }
    public void execute(Runnable p0) { }
}
