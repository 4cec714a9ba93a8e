// Stand-in for an SDK-internal class renamed into unnamed (a kotlin continuation fed from a future).
package unnamed;

public interface ResultContinuation {
    void resumeWith(Object result);
    void cancel(Throwable cause);
    void handleResult(ResultValue value);
}
