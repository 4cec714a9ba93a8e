// Stand-in for an SDK-internal class renamed into unnamed (kotlin createCoroutineUnintercepted block continuation with context).
package unnamed;

import kotlin.jvm.functions.Function2;

public class ContextualBlockContinuation extends SuspendContinuation {
    public ContextualBlockContinuation(SuspendContinuation completion, ExecutionContext context, Function2 block, Object receiver) {}
}
