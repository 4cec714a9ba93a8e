// Stand-in for unnamed.AdViewError (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdViewError {
    public AdViewError(int p0, String p1, int p2) { }
}
