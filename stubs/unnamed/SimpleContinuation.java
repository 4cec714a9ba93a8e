// Stand-in for an SDK-internal class renamed into unnamed (kotlin RestrictedContinuationImpl wrapper).
package unnamed;

public class SimpleContinuation extends BaseContinuation {
    public SimpleContinuation(SuspendContinuation completion) {}
}
