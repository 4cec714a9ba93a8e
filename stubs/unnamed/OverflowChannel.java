// Stand-in for an SDK-internal class renamed into unnamed (kotlinx ConflatedBufferedChannel).
package unnamed;

public class OverflowChannel extends BufferingChannel {
    public OverflowChannel(int capacity, OverflowPolicy onBufferOverflow) { super(capacity); }
}
