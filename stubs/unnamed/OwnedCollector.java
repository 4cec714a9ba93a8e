// Stand-in for unnamed.OwnedCollector (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class OwnedCollector implements unnamed.ValueCollector {
    public OwnedCollector() { }
    public OwnedCollector(unnamed.ValueRef p0, unnamed.ValueCollector p1, Object p2, int p3) { }
}
