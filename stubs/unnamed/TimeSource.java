// Stand-in for unnamed.TimeSource (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class TimeSource {
    public unnamed.HandlerWrapper createHandler(android.os.Looper p0, Object p1) { return null; }
}
