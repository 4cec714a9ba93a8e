// Stand-in for unnamed.ApiResponseListener (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface ApiResponseListener {
    default java.util.List getCues(long p0) { return null; }
}
