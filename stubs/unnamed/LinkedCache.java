// Stand-in for unnamed.LinkedCache (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class LinkedCache {
    public LinkedCache() { }
    public LinkedCache(int p0, float p1, boolean p2) { }
}
