// Stand-in for an SDK-internal class renamed into unnamed (an SDK retrying task target): retries nothing.
package unnamed;

public class RetryHandler {
    public boolean inputsEnabled;
    public Object pending;

    public void post(Object work) {}
    public void retry() {}
}
