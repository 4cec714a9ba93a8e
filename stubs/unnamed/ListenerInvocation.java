// Stand-in for unnamed.ListenerInvocation (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ListenerInvocation {
    public ListenerInvocation(int p0, Object p1, unnamed.DecoderCounters p2) { }
}
