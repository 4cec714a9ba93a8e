// Stand-in for unnamed.TaskCallback (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface TaskCallback extends unnamed.ResultListener {
    default void onComplete() { }
    default void onError(Throwable p0) { }
    default void run() { }
    public static class RetryHandler {
        public boolean inputsEnabled;
        public Object pending;
        public void post(Object p0) { }
        public void retry() { }
    }
}
