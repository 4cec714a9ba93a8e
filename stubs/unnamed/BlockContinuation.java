// Stand-in for an SDK-internal class renamed into unnamed (kotlin createCoroutineUnintercepted block continuation).
package unnamed;

import kotlin.jvm.functions.Function2;

public class BlockContinuation extends SuspendContinuation {
    public BlockContinuation(SuspendContinuation completion, Object receiver, Function2 block) {}
}
