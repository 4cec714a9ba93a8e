// Stand-in for unnamed.InstanceCreator (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class InstanceCreator extends unnamed.ComponentCreator {
    public InstanceCreator(Object p0, int p1) { }
}
