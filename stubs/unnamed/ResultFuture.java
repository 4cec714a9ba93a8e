// Stand-in for an SDK-internal class renamed into unnamed (Guava/WorkManager SettableFuture): keeps the value or failure it is given.
package unnamed;

public class ResultFuture {
    public Object value;
    public Throwable failure;

    public boolean set(Object v) { value = v; return true; }
    public boolean setFuture(Object future) { value = future; return true; }
    public void complete(Object v) { value = v; }
    public void fail(Throwable t) { failure = t; }
}
