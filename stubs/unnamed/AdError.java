// Stand-in for unnamed.AdError (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; does nothing, loads nothing.
package unnamed;

public class AdError {
    public static unnamed.AdError LOAD_FAILED;
    public static unnamed.AdError SHOW_FAILED;
    public AdError() { }
    public AdError(int p0, String p1) { }
}
