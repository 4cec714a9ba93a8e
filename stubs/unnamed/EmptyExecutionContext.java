// Stand-in for an SDK-internal class renamed into unnamed (kotlin EmptyCoroutineContext).
package unnamed;

public final class EmptyExecutionContext implements ExecutionContext {
    public static final EmptyExecutionContext INSTANCE = new EmptyExecutionContext();

    @Override public Object get(Object key) { return null; }
}
