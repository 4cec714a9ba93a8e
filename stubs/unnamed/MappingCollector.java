// Stand-in for unnamed.MappingCollector (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class MappingCollector implements unnamed.ValueCollector {
    public MappingCollector() { }
    public MappingCollector(unnamed.ValueCollector p0, int p1) { }
}
