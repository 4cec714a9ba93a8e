// Stand-in for an SDK-internal class renamed into unnamed (kotlin ContinuationImpl wrapper).
package unnamed;

public class ContextualSimpleContinuation extends BaseContinuation {
    public ContextualSimpleContinuation(SuspendContinuation completion, ExecutionContext context) {}
}
