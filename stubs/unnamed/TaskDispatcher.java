// Stand-in for an SDK-internal class renamed into unnamed (kotlinx.coroutines CoroutineDispatcher): runs a dispatched block at once.
package unnamed;

public class TaskDispatcher {
    public boolean isDispatchNeeded(Object context) { return true; }
    public void dispatch(Object context, Runnable block) { block.run(); }
}
