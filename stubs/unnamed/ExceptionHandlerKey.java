// Stand-in for an SDK-internal class renamed into unnamed (kotlinx CoroutineExceptionHandler.Key).
package unnamed;

public final class ExceptionHandlerKey {
    public static final ExceptionHandlerKey INSTANCE = new ExceptionHandlerKey();
}
