// Stand-in for an SDK-internal class renamed into unnamed (kotlinx Channel.Factory).
package unnamed;

public final class ChannelType {
    public static final ChannelType FACTORY = new ChannelType();
}
