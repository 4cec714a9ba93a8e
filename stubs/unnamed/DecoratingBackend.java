// Stand-in for unnamed.DecoratingBackend (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class DecoratingBackend extends unnamed.TransportBackend {
    public unnamed.EventRecord decorate(unnamed.EventRecord p0) { return null; }
}
