// Stand-in for an SDK-internal class renamed into unnamed (kotlinx Channel.Factory.CHANNEL_DEFAULT_CAPACITY).
package unnamed;

public final class ChannelFactory {
    public static final int defaultCapacity = 64;
}
