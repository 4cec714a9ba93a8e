// Stand-in for unnamed.LazyMessage (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class LazyMessage {
    public LazyMessage(int p0, io.bidmachine.AdResponse p1) { }
}
