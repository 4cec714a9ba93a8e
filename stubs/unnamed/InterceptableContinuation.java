// Stand-in for an SDK-internal class renamed into unnamed (kotlin ContinuationImpl.intercepted).
package unnamed;

public interface InterceptableContinuation {
    SuspendContinuation intercepted();
}
