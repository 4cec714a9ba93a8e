// Stand-in for an SDK-internal class renamed into unnamed (kotlinx CoroutineExceptionHandler).
package unnamed;

public interface ExceptionHandler {
    void handleException(ExecutionContext context, Throwable exception);
}
