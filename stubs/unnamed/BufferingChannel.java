// Stand-in for an SDK-internal class renamed into unnamed (kotlinx BufferedChannel).
package unnamed;

public class BufferingChannel {
    public static final Object defaultToken = new Object();

    public BufferingChannel(int capacity) {}
}
