// Stand-in for an SDK-internal class renamed into unnamed (kotlin EmptyCoroutineContext).
package unnamed;

public final class CoroutineContexts {
    public static final ExecutionContext EMPTY = EmptyExecutionContext.INSTANCE;
}
