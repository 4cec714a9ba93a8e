// Stand-in for unnamed.ComponentBuilder (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class ComponentBuilder {
    public ComponentBuilder(Object p0, Object p1) { }
}
