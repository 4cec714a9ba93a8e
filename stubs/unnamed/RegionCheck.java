// Stand-in for unnamed.RegionCheck (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface RegionCheck {
    default Object apply(Object p0) { return null; }
}
