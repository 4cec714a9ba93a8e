// Stand-in for an SDK-internal class renamed into unnamed (kotlin BaseContinuationImpl).
package unnamed;

public class BaseContinuation extends SuspendContinuation {
    public SuspendContinuation create(SuspendContinuation receiver, SuspendContinuation completion) { return completion; }
}
