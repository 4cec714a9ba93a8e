// Stand-in for an SDK-internal class renamed into unnamed (kotlin createCoroutineUnintercepted block continuation).
package unnamed;

public class BlockContinuation extends SuspendContinuation {
    public BlockContinuation(SuspendContinuation completion, Object receiver, BinaryFunction block) {}
}
