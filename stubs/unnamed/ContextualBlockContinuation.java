// Stand-in for an SDK-internal class renamed into unnamed (kotlin createCoroutineUnintercepted block continuation with context).
package unnamed;

public class ContextualBlockContinuation extends SuspendContinuation {
    public ContextualBlockContinuation(SuspendContinuation completion, ExecutionContext context, BinaryFunction block, Object receiver) {}
}
