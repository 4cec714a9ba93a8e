// Stand-in for unnamed.AdFunction (an SDK-internal class renamed into unnamed, named only by the mixed hub classes): only the members the app code names; no logic.
package unnamed;

public interface AdFunction {
    default void onSuccess(io.bidmachine.AdResponse p0) { }
}
