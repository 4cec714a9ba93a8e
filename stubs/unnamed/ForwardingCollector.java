// Stand-in for unnamed.ForwardingCollector (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ForwardingCollector implements unnamed.ValueCollector {
    public ForwardingCollector(unnamed.ValueCollector p0, int p1) { }
}
